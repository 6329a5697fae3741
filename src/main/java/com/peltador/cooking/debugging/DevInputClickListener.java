/*
 * Handles the confirm click of a dev input dialog. It reads the typed text and, depending on kind,
 * hands either a folder share request for a collection id or a recipe observation for an id and
 * slug to ck.L, together with the context. The target object is cast to the type that kind
 * requires.
 */
package com.peltador.cooking.debugging;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource;

import kotlin.text.StringsKt;

import unnamed.RecipeDetailObserver;
import unnamed.ck;
import unnamed.ie;
import unnamed.nm;

public final class DevInputClickListener implements View.OnClickListener {

    /**
     * Cast at click time: kind 0 needs a FolderShareNetworkDataSource and any other kind needs a
     * RecipeDetailObserver, or the cast throws.
     */
    public final Object target;
    public final int kind;
    public final ie dialog;
    public final EditText editText;
    public final Context context;
    public DevInputClickListener(final EditText editText, final Context context, final ie dialog, final Object target, final int kind) {
        this.kind = kind;
        this.editText = editText;
        this.context = context;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // kind 0 reads a collection id for a folder share link; any other kind reads "<recipe id>-<slug>"
        switch (kind) {
            case 0: {
                final String string = StringsKt.b0(editText.getText().toString()).toString();
                if (string.length() == 0) {
                    Toast.makeText(context, "Invalid Collection ID. Please input a valid id.", 1).show();
                }
                else {
                    ck.L(nm.m(), null, null, new FeatureDevSettings$folderShareLinkDevSetting$1$1$1$1((FolderShareNetworkDataSource) target, string, context, null), 3);
                }
                // Dismissed whether or not the id was empty, so an empty entry closes the dialog
                // after the toast.
                dialog.dismiss();
                return;
            }
            default: {
                final String string2 = StringsKt.b0(editText.getText().toString()).toString();
                final Long id = StringsKt.Z(10, StringsKt.V(string2, '-'));
                final String slug = StringsKt.R('-', string2, "");
                // Both checks must pass; on failure the dialog stays open after the toast so the
                // text can be corrected.
                if (id != null && slug.length() != 0) {
                    ck.L(nm.m(), null, null, new RecipeDetailDevSettings$observeRecipeDevSetting$1$1$1$1((RecipeDetailObserver) target, id, slug, context, null), 3);
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(context, "Enter <recipe id>-<slug>", 1).show();
                }
                return;
            }
        }
    }
}
