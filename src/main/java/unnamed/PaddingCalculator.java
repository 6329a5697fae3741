/*
 * Builds a rect for an offset. It takes the rect of the transformed offset, keeps its top and
 * bottom, and replaces its horizontal extent with a strip g0(2.0F) wide starting at its left edge;
 * in RTL the strip is mirrored across dayCellWidthPx.
 */
package unnamed;

public final class PaddingCalculator {

    public static final ml8 calculateOffsetBounds(
            androidx.compose.ui.layout.p.a definedProducts0,
            int firstDayOffset,
            hxa product0,
            sla pair0,
            boolean isRtl,
            int dayCellWidthPx) {

        ml8 rect;
        if (pair0 != null) {
            int transformedOffset = product0.b.b(firstDayOffset);
            rect = pair0.c(transformedOffset);
        } else {
            // Without pair0, the fixed rect ml8.e is used as the source.
            rect = ml8.e;
        }

        float left = rect.a;
        int horizontalPadding = definedProducts0.g0(2.0F);

        // Example: with left 10, strip 4 and width 100, the strip spans 10 to 14 left-to-right and
        // 86 to 90 right-to-left.
        float newLeft = isRtl ? (((float)dayCellWidthPx) - left) - ((float)horizontalPadding) : left;
        float newRight = isRtl ? ((float)dayCellWidthPx) - left : ((float)horizontalPadding) + left;

        float top = rect.b;
        float bottom = rect.d;
        return new ml8(newLeft, top, newRight, bottom);
    }
}
