/*
 * Immutable pair of floats, left and width, with value-based equality.
 */
package unnamed;

public final class TabIndicatorBounds {
    public final float left;
    public final float width;

    public TabIndicatorBounds(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabIndicatorBounds)) return false;
        TabIndicatorBounds tabIndicatorBounds = (TabIndicatorBounds) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, consistent
        // with Float.hashCode.
        if (Float.compare(this.left, tabIndicatorBounds.left) != 0) return false;
        return Float.compare(this.width, tabIndicatorBounds.width) == 0;
    }

    @Override
    public int hashCode() {
        // Left's hash times 31 plus width's hash.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    public String toString() {
        return "TabIndicatorBounds(left=" + this.left + ", width=" + this.width + ")";
    }
}
