/*
 * Collects the vertical extents of visible content in a view tree as ContentRange entries, in the
 * coordinates of the given ViewGroup. A TextView with laid-out lines contributes one range per
 * line, tightened to the font metrics of its paint and of any metric-affecting spans. A TextView
 * without lines, and any other leaf view, contributes its whole height. ViewGroups are walked
 * recursively. collectRect does the coordinate conversion and skips empty ranges, and one Rect is
 * reused throughout.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class ViewTextBounds {
    public static final void collectRect(Rect rect, ViewGroup viewGroup, ArrayList list, View view, int i, int i2) {
        // Empty or inverted ranges add nothing.
        if (i2 <= i) {
            return;
        }
        rect.set(0, i, view.getWidth(), i2);
        // Maps the rect from the view's coordinates into the group's; Android throws
        // IllegalArgumentException if the view is not a descendant of that group.
        viewGroup.offsetDescendantRectToMyCoords(view, rect);
        list.add(new ContentRange(rect.top, rect.bottom));
    }

    public static final void collectVisibleRects(Rect rect, ViewGroup viewGroup, ArrayList list, View view) {
        // 0 is View.VISIBLE, so INVISIBLE and GONE views, and everything under them, are skipped.
        if (view.getVisibility() == 0) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Layout layout = textView.getLayout();
                if (layout != null && layout.getLineCount() != 0) {
                    // Layout coordinates start below the top padding, so the padding is added back
                    // when each range is recorded.
                    int totalPaddingTop = textView.getTotalPaddingTop();
                    // carries the previous line's bottom so that line ranges do not overlap
                    int lineTop = layout.getLineTop(0);
                    int lineCount = layout.getLineCount();
                    for (int i = 0; i < lineCount; i++) {
                        Paint paint = textView.getPaint();
                        // Font metrics are relative to the baseline, so top is normally negative
                        // and bottom positive.
                        int top = paint.getFontMetricsInt().top;
                        int bottom = paint.getFontMetricsInt().bottom;
                        CharSequence text = layout.getText();
                        if (text instanceof Spanned) {
                            // Each span that changes metrics on this line measures with its own
                            // copy of the paint, and the range is widened to the tallest result.
                            Object[] spans = ((Spanned) text).getSpans(layout.getLineStart(i), layout.getLineEnd(i), MetricAffectingSpan.class);
                            for (Object span : spans) {
                                TextPaint textPaint = new TextPaint(paint);
                                ((MetricAffectingSpan) span).updateMeasureState(textPaint);
                                top = Math.min(top, textPaint.getFontMetricsInt().top);
                                bottom = Math.max(bottom, textPaint.getFontMetricsInt().bottom);
                            }
                        }
                        // For example, with baseline 40, top -12, bottom 4, a previous line ending
                        // at 30 and a line bottom of 46, the range is clamped to 30 through 44.
                        int lineStart = layout.getLineBaseline(i) + top;
                        if (lineStart < lineTop) {
                            lineStart = lineTop;
                        }
                        int lineEnd = layout.getLineBaseline(i) + bottom;
                        int lineBottom = layout.getLineBottom(i);
                        // Clamping to the line's bottom keeps descenders from reaching into the
                        // next line.
                        if (lineEnd > lineBottom) {
                            lineEnd = lineBottom;
                        }
                        Pair pair = new Pair(Integer.valueOf(lineStart), Integer.valueOf(lineEnd));
                        int start = ((Number) pair.a()).intValue();
                        // The end of this line becomes the lower limit for the next line's start.
                        lineTop = ((Number) pair.b()).intValue();
                        collectRect(rect, viewGroup, list, view, totalPaddingTop + start, totalPaddingTop + lineTop);
                    }
                    return;
                }
                // When no layout or no lines exist yet, the whole text view's height is used.
                collectRect(rect, viewGroup, list, view, 0, textView.getHeight());
                return;
            }
            if (view instanceof ViewGroup) {
                // Children are visited depth-first, so ranges are added in child order.
                Iterator<View> it = new ViewGroupChildSequence((ViewGroup) view).iterator();
                while (it.hasNext()) {
                    collectVisibleRects(rect, viewGroup, list, it.next());
                }
                return;
            }
            collectRect(rect, viewGroup, list, view, 0, view.getHeight());
        }
    }
}
