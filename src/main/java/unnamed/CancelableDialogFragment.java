/*
 * Supplies the dialog for its base fragment: a preset dialog if one was assigned, or else an empty
 * AlertDialog that is built on first use and then reused. Cancel events go to an optional
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CancelableDialogFragment extends BaseDialogFragment {
   public DialogInterface.OnCancelListener cancelListener;
   public Dialog dialog;
   public AlertDialog alertDialog;

   @Override
   public final Dialog onCreateDialog() {
      Dialog dialog = this.dialog;
      if (dialog == null) {
         // showsDialog is cleared only on the fallback path, before the cached or new AlertDialog
         // is returned.
         this.showsDialog = false;
         if (this.alertDialog == null) {
            Context context = this.getHostContext();
            Checks.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
         }

         return this.alertDialog;
      } else {
         return dialog;
      }
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener listener = this.cancelListener;
      // With no listener set, cancelling does nothing here.
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }
}
