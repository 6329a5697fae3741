/*
 * An immutable scroll target that pairs a list index with whether the scroll animates. DEFAULT is
 * index 0 without animation.
 */
package unnamed;

public final class ScrollPosition {
    public static final ScrollPosition DEFAULT = new ScrollPosition(0, false);
    public final int index;
    public final boolean animate;

    public ScrollPosition(int index, boolean animate) {
        this.index = index;
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<?> otherClass = o.getClass();
                // Requires the exact class; a subclass instance would not match.
                if (ScrollPosition.class == otherClass) {
                    ScrollPosition other = (ScrollPosition) o;
                    if (index == other.index && animate == other.animate) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Doubles the index and adds 1 for animate, so index 3 with animation gives 7. Different
        // pairs get different hashes unless the shift overflows.
        return (index << 1) + (animate ? 1 : 0);
    }
}
