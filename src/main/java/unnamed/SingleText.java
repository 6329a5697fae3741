/*
 * Text spec variant holding one text style, passed to the superclass as its third argument
 * alongside two nulls and the value 3. Equality, hashing and toString depend only on that style.
 */
package unnamed;

public final class SingleText extends StyledTextSpec {
    public final TextStyleValue textStyle;

    public SingleText(TextStyleValue textStyle) {
        super(null, null, textStyle, 3);
        // The style must be non-null, because equals and hashCode dereference it directly.
        this.textStyle = textStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SingleText) {
                SingleText that = (SingleText)other;
                if (this.textStyle.equals(that.textStyle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.textStyle.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Single(textStyle=...), using the style's own toString.
        return "Single(textStyle=" + this.textStyle + ")";
    }
}
