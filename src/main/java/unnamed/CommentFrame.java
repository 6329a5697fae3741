/*
 * Holds an ID3 frame with id "COMM" made of a language, a description and an optional text.
 * Equality and hashing cover all three fields, and toString prints them after the frame id.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String description;

    public final String language;

    public final String text;

    @Override
    public final boolean equals(Object o) {
        // Only an exact CommentFrame instance can be equal; description and language are compared
        // with equals, text null-safely.
        if (this != o) {
            if (o != null) {
                Class clazz = o.getClass();
                if (CommentFrame.class == clazz) {
                    CommentFrame other = (CommentFrame) o;
                    if (description.equals(other.description) && language.equals(other.language) && Objects.equals(text, other.text)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Language is folded in first, then description, then text, with a null text adding 0.
        int result = (language.hashCode() + 527) * 31;
        int result1 = description.hashCode() + result;
        String text = this.text;
        return result1 * 31 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        int idLength = id.length();
        String text = this.text;
        int textLength = String.valueOf(text).length();
        String language = this.language;
        // The fixed parts are the label lengths: 11 for ": language=", 14 for ", description=" and
        // 7 for ", text=". For example, id "COMM", language "eng", empty description and null text
        // give 4 + 11 + 3 + 14 + 0 + 7 + 4 = 43, with null counted as "null".
        int partial = language.length() + (idLength + 11) + 14;
        String description = this.description;
        int capacity = description.length() + partial + 7 + textLength;
        StringBuilder builder = new StringBuilder(capacity);
        StringBuilderAppender.append(builder, id, ": language=", language, ", description=");
        return StringConcat.finish(builder, description, ", text=", text);
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
