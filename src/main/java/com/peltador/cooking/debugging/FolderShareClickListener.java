/*
 * Handles a click in a dialog that asks for a collection id. An empty id shows a long toast. Any
 * other id launches a coroutine that passes it, with the context, to the folder share repository.
 */
package com.peltador.cooking.debugging;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.d;

import com.peltador.cooking.network.folderShare.FolderShareRepository;

import kotlin.text.StringsKt;

import unnamed.CoroutineUtilsKt;

public final class FolderShareClickListener implements android.view.View.OnClickListener {
    public final EditText input;
    public final Context context;
    public final d dialog;
    public final FolderShareRepository folderShare;

    public FolderShareClickListener(Context context, EditText editText, d dialogInterface, FolderShareRepository folderShareRepository) {
        this.input = editText;
        this.context = context;
        this.dialog = dialogInterface;
        this.folderShare = folderShareRepository;
    }

    @Override
    public final void onClick(View view) {
        // The entered text goes through StringsKt.b0 before the empty check, so only its result
        // decides whether the id is accepted.
        String id = StringsKt.b0(this.input.getText().toString()).toString();
        if (id.length() == 0) {
            Toast.makeText(this.context, "Invalid Collection ID. Please input a valid id.", Toast.LENGTH_LONG).show();
        } else {
            CoroutineUtilsKt.launch(kotlinx.coroutines.d.b(), null, null,
                    new FeatureDevSettings$folderShareLinkDevSetting$1$1$1$1(this.folderShare, id, this.context, null), 3);
        }
        // Runs on both branches, so an empty id still closes the dialog and a retry needs it
        // reopened.
        this.dialog.dismiss();
    }
}
