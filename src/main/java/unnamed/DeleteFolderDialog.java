/*
 * Builds and shows a confirmation dialog for deleting a folder. It inflates a message layout,
 * appends the folder name in a bold font at a dimension-defined size, and adds a trailing question
 * mark. It then sets the positive and negative button labels and installs a show listener that
 * receives the handler, the dialog, the raw folder name and the callback. The window gets a custom
 * animation style before the dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.peltador.cooking.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DeleteFolderDialog {
    public static void showDeleteFolderDialog(Context context, FolderDeleteHandler folderDeleteHandler, String folderName, Function0 function0) {
        // The bare getClass() calls act as null checks, so a null handler, string, typeface or
        // dialog throws NullPointerException at that point rather than later.
        folderDeleteHandler.getClass();
        View view = LayoutInflater.from(context).inflate(R.layout.delete_folder_dialog_message, null);
        TextView textView = (TextView) view.findViewById(R.id.delete_folder_message);
        String string = view.getContext().getResources().getString(R.string.recipe_box_delete_dialog_message_user_folder);
        string.getClass();
        Typeface typeface = FontLoader.getFont(context, R.font.franklin_bold);
        typeface.getClass();
        // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // name does not inherit the font or size.
        Pair[] pairArr = {new Pair<>(new CustomTypefaceSpan(typeface), 33), new Pair<>(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.delete_folder_dialog_text_size)), 33)};
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The fallback text is styled like a real name, while the show listener still receives the
        // original null.
        String displayName = folderName == null ? "this folder" : folderName;
        // The length is captured before appending so the spans cover exactly the name; for
        // example, a 20-character prompt followed by "Soups" gives spans over 20 to 25.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) displayName);
        // Style the appended folder name with the bold font and dialog text size
        for (int i = 0; i < 2; i++) {
            Pair pair = pairArr[i];
            spannableStringBuilder.setSpan(pair.a(), length, spannableStringBuilder.length(), ((Number) pair.b()).intValue());
        }
        // The question mark is appended after the spans are set, and because the spans are
        // exclusive it stays unstyled.
        textView.setText(spannableStringBuilder.append('?'));
        androidx.appcompat.app.d.a dialogBuilder = new androidx.appcompat.app.d.a(context);
        dialogBuilder.setView(view);
        // Positive and negative buttons without click listeners
        AlertController.b params = dialogBuilder.a;
        params.g = context.getText(R.string.recipe_box_delete_folder_dialog_positive);
        params.h = null;
        params.i = context.getText(R.string.recipe_box_delete_folder_dialog_negative);
        params.j = null;
        androidx.appcompat.app.d dialog = dialogBuilder.create();
        dialog.getClass();
        // The listener gets folderName as passed in, not the "this folder" display fallback.
        dialog.setOnShowListener(new DialogShowListener2(folderDeleteHandler, dialog, folderName, function0));
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The animation is applied only when both the window and its attributes exist;
                // otherwise the dialog shows with its default animation.
                attributes.windowAnimations = R.style.DialogAnimation;
            }
        }
        dialog.show();
    }
}
