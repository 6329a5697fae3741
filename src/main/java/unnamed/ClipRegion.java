/*
 * Mutable clip area built on android.graphics.Region. It is set to a rectangle, then has
 * rectangles subtracted or another ClipRegion intersected, and its enclosing bounds are read back
 * as a RectBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

public final class ClipRegion {
    public final Region region = new Region();

    /**
     * Returns the Region.op result, which is true when the remaining region is not empty.
     */
    public final boolean subtract(RectBounds rect) {
        Region.Op op = Region.Op.DIFFERENCE;
        return region.op(rect.left, rect.top, rect.right, rect.bottom, op);
    }

    /**
     * This is the bounding box of a possibly non-rectangular area, so it can cover pixels that
     * were subtracted.
     */
    public final RectBounds getBounds() {
        Rect bounds = region.getBounds();
        return new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final boolean intersect(ClipRegion other) {
        Region op = other.region;
        Region.Op op1 = Region.Op.INTERSECT;
        return region.op(op, op1);
    }

    public final void setRect(RectBounds rect) {
        region.set(rect.left, rect.top, rect.right, rect.bottom);
    }
}
