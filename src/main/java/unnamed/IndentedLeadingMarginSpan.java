/*
 * Paints a text label in a paragraph's leading margin and widens that margin when the label is
 * wider than the style's indent. drawLeadingMargin measures the label and records any excess width
 * in measuredWidth, which getLeadingMargin then reports. The wider margin therefore takes effect
 * only after a draw has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

// Draws the label text in the leading margin of the span's first line.
public final class IndentedLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * Zero until a draw finds the label wider than style.indent; after that it holds the label
     * width.
     */
    public int measuredWidth;
    public final Paint paint = SpanPaints.sharedPaint;
    public final ListItemStyle style;
    public final String text;

    public IndentedLeadingMarginSpan(ListItemStyle style, String text) {
        this.style = style;
        this.text = text;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int direction, int top,
                                        int baseline, int bottom, CharSequence sequence, int start, int end,
                                        boolean first, Layout layout) {
        // Only the line where this span starts draws anything, so wrapped lines and later lines
        // get no label.
        if (first && (sequence instanceof Spanned) && ((Spanned) sequence).getSpanStart(this) == start) {
            Paint textPaint = this.paint;
            // The caller's paint is copied into this span's own paint, and only the copy is
            // changed.
            textPaint.set(paint);
            ListItemStyle style = this.style;
            textPaint.setColor(textPaint.getColor());
            int strokeWidth = style.strokeWidth;
            if (strokeWidth != 0) {
                textPaint.setStrokeWidth(strokeWidth);
            }
            String label = this.text;
            // The width is rounded to the nearest pixel: 12.4 becomes 12 and 12.5 becomes 13.
            int labelWidth = (int) (textPaint.measureText(label) + 0.5f);
            int margin = style.indent;
            if (labelWidth > margin) {
                measuredWidth = labelWidth;
                margin = labelWidth;
            } else {
                measuredWidth = 0;
            }
            // With direction 1 the label ends at x + margin, so x 0, margin 40 and a 30-wide label
            // draw at 10. With direction -1 the formula reduces to x - labelWidth.
            canvas.drawText(label,
                    direction > 0
                            ? margin * direction + x - labelWidth
                            : margin - labelWidth + margin * direction + x,
                    baseline, textPaint);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Never smaller than the indent: an indent of 40 with a 55-wide label reports 55 once a
        // draw has run.
        return Math.max(measuredWidth, style.indent);
    }
}
