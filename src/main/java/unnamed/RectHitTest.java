/*
 * Tests whether a point lies in a rectangle, with every edge inclusive, so a point exactly on the
 * right or bottom edge counts.
 */
package unnamed;

public final class RectHitTest {
    public static final boolean containsPoint(final Rect2 rect, final float x, final float y) {
        final float left = rect.left;
        if (x <= rect.right && left <= x) {
            final float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }
}
