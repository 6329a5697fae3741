/*
 * Builds email-compose intents for sharing a folder or a recipe and launches them through the held
 * Context. Each share method assembles subject and body text, passes them to buildEmailIntent, and
 * immediately calls startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltador.cooking.R;

import kotlin.text.StringsKt;

public final class ShareIntentHelper implements ShareHandler {
    public final Context context;

    public ShareIntentHelper(Context context) {
        this.context = context;
    }

    public static Intent buildEmailIntent(String subject, String body) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A SENDTO action with a bare mailto: URI limits the matching activities to email clients.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when startActivity is called on a
        // Context that is not an Activity.
        intent.addFlags(268435456);
        return intent;
    }

    @Override
    public final void shareFolder(String folderName, String description, String intro) {
        String string;
        Context context = this.context;
        // When description is null or passes the StringsKt.H check, the heading is just
        // folderName. Otherwise a formatted resource combines folderName and description.
        if (description == null || StringsKt.H(description)) {
            string = folderName;
        } else {
            string = context.getString(R.string.share_folder_email_heading, folderName, description);
        }
        // The body is intro, a blank line, then the heading. The same heading also fills the
        // subject resource.
        String body = StringConcat.concat(intro, "\n\n", string);
        String subject = context.getString(R.string.share_folder_email_subject, string);
        context.startActivity(buildEmailIntent(subject, body));
    }

    @Override
    public final void shareRecipe(Integer rating, String recipeTitle, String message, String byline, String detail) {
        // Example: message "M", title "Soup", byline "B", rating 4 and detail "D" give the subject
        // "Kitchen Notes: Soup" and the body "M\n\nSoup by B · 4★ · D". Each null optional part is
        // left out.
        String subject = "Kitchen Notes: ".concat(recipeTitle);
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append("\n\n");
        sb.append(recipeTitle);
        if (byline != null) {
            sb.append(" by ".concat(byline));
        }
        if (rating != null) {
            int intValue = rating.intValue();
            sb.append(" · " + intValue + "★");
        }
        if (detail != null) {
            sb.append(" · ".concat(detail));
        }
        Intent intent = buildEmailIntent(subject, sb.toString());
        Context context = this.context;
        context.startActivity(intent);
    }
}
