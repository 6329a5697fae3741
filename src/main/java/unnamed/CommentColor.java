/*
 * Value pair of a dark and a light color int; equality, hashing and text form all use both values.
 */
package unnamed;

public final class CommentColor {
    public final int dark;
    public final int light;

    public CommentColor(int dark, int light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentColor)) {
            return false;
        }
        CommentColor commentColor = (CommentColor) obj;
        return this.dark == commentColor.dark && this.light == commentColor.light;
    }

    @Override
    public final int hashCode() {
        // The hash is light plus 31 times dark. For example, (dark 1, light 2) hashes to 33, while
        // the swapped pair (2, 1) hashes to 63.
        return Integer.hashCode(this.light) + (Integer.hashCode(this.dark) * 31);
    }

    @Override
    public final String toString() {
        return "CommentColor(dark=" + this.dark + ", light=" + this.light + ")";
    }
}
