/*
 * Applies the same -0.25 horizontal skew to the paint for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Slants the text, like a synthetic italic. */
public final class SkewTextSpan extends MetricAffectingSpan {
   @Override
   public final void updateDrawState(TextPaint textPaint) {
      textPaint.setTextSkewX(-0.25F);
   }

   @Override
   public final void updateMeasureState(TextPaint textPaint) {
      // Setting the skew at measure time as well keeps measured text widths consistent with the
      // slanted glyphs that are drawn.
      textPaint.setTextSkewX(-0.25F);
   }
}
