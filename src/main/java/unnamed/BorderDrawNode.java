/*
 * Holds a thickness and a bottom offset for an underline under the node's content; its color and
 * visibility come from LocalUnderlineStyle at each draw.
 */
package unnamed;
import androidx.compose.ui.draw.DrawModifier;

public final class BorderDrawNode extends ContentNode implements DrawModifier, LocalReader {
  public float thickness;
  public float bottomOffset;

  /** Draws the content, then a line across the bottom edge shifted down by the bottom offset. */
  @Override
  public final void draw(androidx.compose.ui.node.j drawScope) {
    UnderlineStyle params = (UnderlineStyle) ComposerUtils.currentValueOf(this,
        com.peltador.android.tpl.button.ButtonLocals.LocalUnderlineStyle);
    drawScope.a();
    DrawCanvasScope drawContext = drawScope.a;
    if (params.visible) {
      float strokeWidth = drawScope.g0(thickness);
      float offsetY = drawScope.g0(bottomOffset);
      // The packed size holds the width's float bits in the high 32 bits and the height's in the
      // low 32. For example, a 100 by 40 size with an offset of 2 puts the line at y 42.
      float h = Float.intBitsToFloat((int) (drawContext.size() & 0xFFFFFFFFL)) + offsetY;
      // Offsets pack x in the high 32 bits and y in the low 32; the line runs from x 0 to the full
      // width, both ends at height h.
      long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
      long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.size() >> 32))) << 32) | Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
      DrawCanvasScope.drawLine(drawScope, params.color, start, end, strokeWidth, 496);
    }
  }
}
