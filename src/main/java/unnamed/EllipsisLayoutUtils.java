/*
 * Computes horizontal offsets for lines that a Layout has ellipsized, returning 0 when a line
 * doesn't match the case each method handles. Both methods measure the ellipsis character with the
 * caller's paint and find where the ellipsis starts on the line. They return the leftover width,
 * halved when the paragraph is centered.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public final class EllipsisLayoutUtils {
    // Offset for an ellipsized left-to-right line whose left edge is negative.
    public static final float ellipsisOffsetStart(Layout layout, int lineIndex, Paint paint) {
        float lineLeft = layout.getLineLeft(lineIndex);
        ThreadLocal<LayoutScratch> scratch = LayoutScratchHolder.scratch;
        // Paragraph direction 1 is left-to-right; any other line, or one starting at or right of
        // zero, returns 0.
        if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(lineIndex);
            int ellipsisStart = layout.getEllipsisStart(lineIndex);
            // This is the distance from the line's left edge to the ellipsis. Example: width 100,
            // lineLeft -20, ellipsis at x 60, ellipsis width 10 gives 80. The result is then 100 -
            // 90 + 20 = 30, or 20 + 5 = 25 when centered.
            float primaryHorizontal = layout.getPrimaryHorizontal(lineStart + ellipsisStart) - lineLeft;
            float measureText = paint.measureText("…");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineIndex);
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                return Math.abs(lineLeft) + ((layout.getWidth() - (measureText + primaryHorizontal)) / 2.0f);
            }
            return (layout.getWidth() - (measureText + primaryHorizontal)) + Math.abs(lineLeft);
        }
        return 0.0f;
    }

    // Offset for an ellipsized right-to-left line that extends past the layout width.
    public static final float ellipsisOffsetEnd(Layout layout, int lineIndex, Paint paint) {
        ThreadLocal<LayoutScratch> scratch = LayoutScratchHolder.scratch;
        if (layout.getEllipsisCount(lineIndex) > 0) {
            int paragraphDirection = layout.getParagraphDirection(lineIndex);
            // Direction -1 is right-to-left; lines whose right edge fits within the width return
            // 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(lineIndex)) {
                int lineStart = layout.getLineStart(lineIndex);
                int ellipsisStart = layout.getEllipsisStart(lineIndex);
                float primaryHorizontal = layout.getPrimaryHorizontal(lineStart + ellipsisStart);
                // Example: width 100, lineRight 120, ellipsis at x 50, ellipsis width 10 gives
                // span 70 and slack 20. The result is -20 - 20 = -40, or -20 - 10 = -30 when
                // centered.
                float lineRight = layout.getLineRight(lineIndex) - primaryHorizontal;
                float measureText = paint.measureText("…");
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineIndex);
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    return (layout.getWidth() - layout.getLineRight(lineIndex)) - ((layout.getWidth() - (measureText + lineRight)) / 2.0f);
                }
                return (layout.getWidth() - layout.getLineRight(lineIndex)) - (layout.getWidth() - (measureText + lineRight));
            }
        }
        return 0.0f;
    }
}
