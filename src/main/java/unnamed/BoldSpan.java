/*
 * Text span that turns on fake bold both when drawing and when measuring, so measured widths match
 * the bold glyphs that are drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BoldSpan extends MetricAffectingSpan {
   @Override
   public final void updateDrawState(TextPaint paint) {
      paint.setFakeBoldText(true);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      paint.setFakeBoldText(true);
   }
}
