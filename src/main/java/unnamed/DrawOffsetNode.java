/*
 * A Compose modifier node that reads a LineStyle from the ButtonSurfaceKt.LocalButtonTint local
 * and, when that style is visible, draws a horizontal line in the style's color across the full
 * width. The line's stroke width and vertical offset come from the node's two float fields.
 */
package unnamed;

import com.peltador.android.tpl.button.ButtonSurfaceKt;

public final class DrawOffsetNode extends androidx.compose.ui.b.c implements NodeAttachListener, ModifierNodeMarker {
    public float offsetX;
    public float offsetY;

    @Override
    public final void onAttachNode(androidx.compose.ui.node.d nm) {
        androidx.compose.ui.graphics.drawscope.a drawScope = nm.a;
        LineStyle lineStyle = (LineStyle) ModifierLocalReader.currentValueOf(this, ButtonSurfaceKt.LocalButtonTint);
        // P1 runs before the line is drawn, whether or not the style is visible.
        nm.P1();
        if (lineStyle.visible) {
            // offsetX is used as the stroke width and offsetY as the extra vertical offset; each
            // is converted with nm.t1 first.
            float strokeWidth = nm.t1(this.offsetX);
            float lineOffset = nm.t1(this.offsetY);
            // horizontal line across the full width, placed below the bottom edge
            float lineY = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) + lineOffset;
            // Each point packs two floats into one long, x in the high 32 bits and y in the low
            // 32. The line runs from x 0 to the width taken from the high half of drawScope.b(),
            // both at lineY.
            androidx.compose.ui.graphics.drawscope.a.S(nm, lineStyle.color,
                    ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(lineY)) & 4294967295L,
                    ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32)))) << 32
                    | ((long) Float.floatToRawIntBits(lineY)) & 4294967295L,
                    strokeWidth, 496);
        }
    }
}
