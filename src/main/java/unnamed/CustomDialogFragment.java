/*
 * Makes the fragment create a CustomDialog with the host context and dialogTheme, then configures
 * that dialog's window from the style number.
 */
package unnamed;

import android.app.Dialog;

public class CustomDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog() {
        return new CustomDialog(getHostContext(), dialogTheme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof CustomDialog) {
            CustomDialog customDialog = (CustomDialog) dialog;

            // Styles 1 and 2 request window feature 1 through the delegate, and style 3 adds
            // window flags 24 first. Any other style leaves a CustomDialog untouched and skips
            // super.
            switch (style) {
                case 1:
                case 2:
                    customDialog.getDelegate().requestWindowFeature(1);
                    return;
                case 3:
                    dialog.getWindow().addFlags(24);
                    customDialog.getDelegate().requestWindowFeature(1);
                    return;
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
