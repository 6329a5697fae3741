/*
 * Span that draws text in the platform monospace face at 0.87 of the current size, with a
 * background tinted from the text color. Measuring applies the same face and size, so the laid-out
 * width matches what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class MonospaceSpan extends MetricAffectingSpan {
    public final CodeStyle style;

    public MonospaceSpan(CodeStyle codeStyle) {
        this.style = codeStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        CodeStyle codeStyle = this.style;
        codeStyle.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        // This scales whatever size the paint already holds: a 20px size becomes 17.4px.
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
        codeStyle.getClass();
        // The background is derived from the paint's current color, so it follows whatever text
        // color earlier spans set.
        textPaint.bgColor = ColorUtils.withAlpha(textPaint.getColor(), 25);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        CodeStyle codeStyle = this.style;
        codeStyle.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }
}
