/*
 * Value type for a vertical anchor that passes 3 to VerticalAnchor and holds one float offset, dy.
 */
package unnamed;

public final class RelativeVerticalTo extends VerticalAnchor {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return StringBuilderHelper.appendAndFinish(sb, this.dy, ')');
    }
}
