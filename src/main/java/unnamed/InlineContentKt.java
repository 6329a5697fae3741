/*
 * Appends a single replacement-character placeholder wrapped in the inline-content string
 * annotation.
 */
package unnamed;

public final class InlineContentKt {
    public static final void appendInlineContent(AnnotatedString.Builder builder, String str) {
        // The placeholder text is one character long, so this check never fails.
        if ("\ufffd".length() <= 0) {
            ArgumentErrors.illegalArgument("alternateText can't be an empty string.");
        }
        // Push and pop bracket only the placeholder, so only that character carries the
        // annotation.
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", str);
        builder.append("\ufffd");
        builder.pop();
    }
}
