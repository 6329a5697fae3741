/*
 * Factory helpers for four-corner shapes: a fully rounded default, a uniform radius, and a masked
 * variant.
 */
package unnamed;

public final class ShapeDefaults {
    public static final CornerShape defaultShape = createDefaultShape();

    public static final CornerShape createDefaultShape() {
        PercentCornerSize size = new PercentCornerSize(50.0F);
        return new CornerShape(size, size, size, size);
    }

    public static final CornerShape ofRadius(float radius) {
        CornerSize size = new CornerSize(radius);
        return new CornerShape(size, size, size, size);
    }

    /**
     * Mask bits zero corners: 1 zeroes corner0, 2 makes corner1 0 instead of 10, 4 makes corner2 0
     * instead of 6, and 8 zeroes corner3; for example, mask 5 with corners 8 and 3 gives 0, 10, 0,
     * 3.
     */
    public static CornerShape create(float corner0, float corner3, int mask) {
        if((mask & 1) != 0) {
            corner0 = 0.0F;
        }

        float corner1 = (mask & 2) == 0 ? 10.0F : 0.0F;
        float corner2 = (mask & 4) == 0 ? 6.0F : 0.0F;
        if((mask & 8) != 0) {
            corner3 = 0.0F;
        }

        return new CornerShape(new CornerSize(corner0), new CornerSize(corner1), new CornerSize(corner2), new CornerSize(corner3));
    }
}
