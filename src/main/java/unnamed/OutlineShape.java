/*
 * Compose outline shapes selected by kind. Kind 0 gives a rounded rectangle with every corner
 * radius set to half the width. Kinds 1 and 2 give TrianglePath outlines enlarged by 30 dp on one
 * side. Any other kind gives the plain rectangle of the full size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineShape implements TextStyle2 {
    public static final OutlineShape CIRCLE = new OutlineShape(0);
    public static final OutlineShape TOP_TRIANGLE = new OutlineShape(1);
    public static final OutlineShape BOTTOM_TRIANGLE = new OutlineShape(2);
    public final int kind;

    public OutlineShape(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final zr3 createOutline(long size, LayoutDirection direction, FloatReader density) {
        int kind = this.kind;
        zr3 outline;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    outline = new PathOutline(AppComposeUtils.rectFromOffsetAndSize(0L, size));
                } else {
                    float top = 0.0F;
                    // Kind 2 starts 30 dp left of the shape and widens by the same amount; at
                    // density 2 that is -60 px and width plus 60.
                    float left = -density.toPx(30.0F);
                    // size packs the width as a float in its high 32 bits and the height in its
                    // low 32 bits.
                    float width = Float.intBitsToFloat((int)(size >> 32));
                    outline = new PathOutline(new TrianglePath(left, top, width + -left, Float.intBitsToFloat((int)(size & 4294967295L))));
                }
            } else {
                float extent = density.toPx(30.0F);
                outline = new PathOutline(new TrianglePath(0.0F, -extent, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + extent));
            }
        } else {
            float radius = SizeUtils.width(size) / 2.0F;
            // The same radius goes into both halves of the packed corner value, giving equal x and
            // y radii.
            long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L;
            outline = new RoundedRectOutline(RecentlyViewedCarousel.roundedRect(AppComposeUtils.rectFromOffsetAndSize(0L, size), cornerRadius, cornerRadius, cornerRadius, cornerRadius));
        }

        return outline;
    }

    @Override
    public String toString() {
        return this.kind != 3?super.toString():"RectangleShape";
    }
}
