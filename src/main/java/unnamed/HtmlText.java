/*
 * Parses HTML into Spanned text in compact mode (63). The second variant adds
 * HtmlTagHandler.INSTANCE for tags Html does not handle itself.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlText {
    public static final Spanned fromHtml(String text) {
        return Html.fromHtml(text, 63);
    }

    public static final Spanned fromHtmlWithGetter(String text) {
        return Html.fromHtml(text, 63, null, HtmlTagHandler.INSTANCE);
    }
}
