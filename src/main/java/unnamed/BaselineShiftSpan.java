/*
 * Raises or lowers text by a fraction of the paint's ascent, and applies the same shift when
 * measuring and when drawing so that layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float sizeRatio;

    public BaselineShiftSpan(float sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Ascent is negative, so a positive ratio moves text up: ascent -20 with ratio 0.5 gives
        // ceil(-10.0) = -10, which shifts the baseline 10 pixels up.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.sizeRatio);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.sizeRatio);
    }
}
