/*
 * A text span that adds a fixed horizontal skew to whatever skew the paint already has. Nested
 * spans add up: 0.25 applied over -0.25 gives 0.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSkewSpan extends MetricAffectingSpan {

   public final float skewX;


   public FontSkewSpan(float skewX) {
      this.skewX = skewX;
   }
   public final void updateDrawState(TextPaint paint) {
      paint.setTextSkewX(paint.getTextSkewX() + this.skewX);
   }
   /**
    * Measuring applies the same change as drawing, so measured widths match the skewed text.
    */
   public final void updateMeasureState(TextPaint paint) {
      paint.setTextSkewX(paint.getTextSkewX() + this.skewX);
   }
}
