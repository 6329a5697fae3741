/*
 * Immutable settings for the newline, indent and trailing newline. The constructor validates the
 * newline and indent strings and fails instead of returning an invalid instance.
 */
package unnamed;

public final class LineFormat {
    /**
     * The empty newline and indent with no trailing newline give compact output.
     */
    public static final LineFormat DEFAULT = new LineFormat("", "", false);
    public final String indent;
    public final String newline;
    public final boolean trailingNewline;

    static {
        new LineFormat("\n", "  ", true);
    }

    /**
     * The newline comes first in the arguments, before indent, unlike the field order.
     */
    public LineFormat(String newline, String indent, boolean trailingNewline) {
        // The pattern allows the empty string, so both values may be empty.
        if (newline.matches("[\r\n]*")) {
            if (indent.matches("[ \t]*")) {
                this.newline = newline;
                this.indent = indent;
                this.trailingNewline = trailingNewline;
                return;
            }
            Logger2.fail("Only combinations of spaces and tabs are allowed in indent.");
            // If fail returns, throw null still stops construction with a NullPointerException.
            throw null;
        }
        Logger2.fail("Only combinations of \\n and \\r are allowed in newline.");
        throw null;
    }
}
