/*
 * Waits until a dialog is shown, then attaches a FolderShareClickListener to a view read from that
 * dialog. The listener gets the context, the name input field, the dialog and the folder share
 * repository given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.peltador.cooking.debugging.FolderShareClickListener;
import com.peltador.cooking.network.folderShare.FolderShareRepository;

public final class FolderShareDialogShowListener implements DialogInterface.OnShowListener {

    public final androidx.appcompat.app.d dialog;
    public final EditText nameInput;
    public final Context context;
    public final FolderShareRepository folderShareHandler;

    public FolderShareDialogShowListener(Context context, EditText editText, androidx.appcompat.app.d dialog, FolderShareRepository folderShareHandler) {
        this.dialog = dialog;
        this.nameInput = editText;
        this.context = context;
        this.folderShareHandler = folderShareHandler;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        androidx.appcompat.app.d dialog = this.dialog;
        // Reads the view from the dialog's r field and then its i field; the getClass() call below
        // throws NullPointerException if the view is null, before any listener is set.
        View button = dialog.r.i;
        button.getClass();
        // Each time the dialog is shown, a new listener replaces any click listener already on the
        // view.
        button.setOnClickListener(new FolderShareClickListener(this.context, this.nameInput, dialog, this.folderShareHandler));
    }
}
