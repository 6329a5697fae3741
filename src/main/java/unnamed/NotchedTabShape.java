/*
 * Draws the outline of a rectangle whose bottom edge is cut by a V-shaped notch pointing upward.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class NotchedTabShape implements OutlineShape {
    @Override
    public final androidx.compose.ui.graphics.f createOutline(long size, LayoutDirection layoutDirection, Density3 density) {
        androidx.compose.ui.graphics.a path = androidx.compose.ui.graphics.b.a();
        // size packs the width into the high 32 bits and the height into the low 32 bits
        int heightBits = (int) (0xffffffffL & size);
        path.moveTo(0.0F, Float.intBitsToFloat(heightBits));
        path.lineTo(0.0F, 0.0F);
        int widthBits = (int) (size >> 32);
        path.lineTo(Float.intBitsToFloat(widthBits), 0.0F);
        path.lineTo(Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits));
        // The notch tip sits at half the width and at the height divided by 1.3. For example, a
        // 200 by 130 size puts it at (100, 100).
        path.lineTo(Float.intBitsToFloat(widthBits) / 2.0F, Float.intBitsToFloat(heightBits) / 1.3F);
        // Returning to the starting corner closes the outline.
        path.lineTo(0.0F, Float.intBitsToFloat(heightBits));
        return new androidx.compose.ui.graphics.f.a(path);
    }

}
