/*
 * Span that sets one fixed typeface on the text paint both when measuring and when drawing, so
 * measured widths match the drawn glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        super();
        // A null typeface throws NullPointerException here at construction, not later during
        // layout.
        typeface.getClass();
        this.typeface = typeface;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
        textPaint.setTypeface(this.typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        textPaint.setTypeface(this.typeface);
    }
}
