/*
 * Holds a packed long color as a style value. The alpha and the printed form are decoded through
 * ColorValue, and equality is delegated to ColorValue.valueEquals. No brush is ever supplied.
 */
package unnamed;

public final class ColorStyle implements StyleValue {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 is rejected at construction, so no instance ever carries it; callers must
        // use TextForegroundStyle.Unspecified for that case instead.
        if (value == 16) {
            Preconditions.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return ColorValue.alpha(this.value);
    }

    @Override
    public final BrushValue getBrush() {
        // Always null, because a plain color style carries no brush.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorStyle)) return false;
        long otherValue = ((ColorStyle) other).value;
        long thisValue = this.value;
        return ColorValue.valueEquals(thisValue, otherValue);
    }

    @Override
    public final int hashCode() {
        int stability = ColorValue.stability;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        long value = this.value;
        sb.append((Object) ColorValue.describe(value));
        sb.append(")");
        return sb.toString();
    }
}
