/*
 * Holds three drawing lambdas selected by kind, and each one reads the stored long and the source
 * object differently. Kind 0 draws a rectangle whose float argument is a source value clamped to
 * the range 0 to 1. Kind 1 unpacks a width and height from the long and clips content drawing to a
 * band that mirrors for right-to-left layouts. Kind 2 draws every segment of every group as a
 * rounded-rectangle path, rounding the top or bottom ends only when they are flagged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallback implements Function1 {

    public final Object source;
    public final long offset;

    public final int kind;

    public DrawCallback(int i, long j, Object obj) {
        this.kind = i;
        this.offset = j;
        this.source = obj;
    }


    /**
     * Always kind 2, and source must be a List of SegmentGroup.
     */
    public DrawCallback(List list, long j) {
        this.kind = 2;
        this.source = list;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0:
                CanvasScope $this$Canvas = (CanvasScope) arg0;
                // The source value is clamped, so 1.3 becomes 1.0 and -0.2 becomes 0.0. The stored
                // long is passed first, followed by two zero longs, and 118 is the last argument.
                CanvasScope.drawRectDefault(
                        $this$Canvas,
                        this.offset,
                        0L,
                        0L,
                        FloatRanges.clamp(((Number) ((CloseableSource)source).getValue()).floatValue(), 0.0f, 1.0f),
                        118
                );
                return Unit.INSTANCE;
            case 1:
                ContentHolder2 underline = (ContentHolder2)source;
                androidx.compose.ui.node.j $this$drawWithCache = (androidx.compose.ui.node.j) arg0;
                long l = this.offset;
                // The long holds two float bit patterns: the high 32 bits are the width and the
                // low 32 bits are the height used for the vertical clip.
                float widthPx = Float.intBitsToFloat((int) (l >> 32));
                if (widthPx > 0.0f) {
                    float thicknessPx = $this$drawWithCache.g0(4.0f);
                    CanvasHost canvasWrapper = $this$drawWithCache.a;
                    float maxInset = $this$drawWithCache.g0(underline.insetFor($this$drawWithCache.getLayoutDirection()));
                    // Example: if g0 gives 4 for the thickness and 10 for the inset, startInset is
                    // 6. With a width of 100, lineWidth is 8 + 106 = 114.
                    float startInset = maxInset - thicknessPx;
                    float lineWidth = thicknessPx * 2.0f + (widthPx + startInset);
                    LayoutDirection direction = $this$drawWithCache.getLayoutDirection();
                    float lineStart;
                    switch (direction) {
                        case Rtl:
                            // Right-to-left mirrors from the canvas width: a width of 300 and a
                            // lineWidth of 114 give a lineStart of 186.
                            lineStart = Float.intBitsToFloat((int) (canvasWrapper.getSize() >> 32)) - lineWidth;
                            break;
                        default:
                            // Left-to-right raises a negative startInset to 0, so with the example
                            // numbers the clip spans x from 6 to 114.
                            boolean aheadCutoff = startInset < 0.0f;
                            lineStart = aheadCutoff ? 0.0f : startInset;
                            break;
                    }
                    LayoutDirection aheadDirection = $this$drawWithCache.getLayoutDirection();
                    float ahead = lineWidth;
                    switch (aheadDirection) {
                        case Rtl:
                            boolean aheadCutoff = startInset < 0.0f;
                            float pathEnd = aheadCutoff ? 0.0f : startInset;
                            // The right-to-left end is the canvas width minus the non-negative
                            // startInset, so 300 − 6 gives 294.
                            ahead = Float.intBitsToFloat((int) (canvasWrapper.getSize() >> 32)) - pathEnd;
                            break;
                    }
                    float bottomEdge = Float.intBitsToFloat((int) (l & 0xffffffffL));
                    // The band is centered on y 0: a height of 20 gives a top of −10 and a bottom
                    // of 10.
                    float topEdge = -bottomEdge / 2.0f;
                    bottomEdge /= 2.0f;
                    // Draw the content clipped to the band between lineStart and ahead.
                    TypedHolder bottom = canvasWrapper.drawContext;
                    long cut = bottom.getDuration();
                    // Calling save() before the clip and restoring with the saved value in finally
                    // ensures the clip does not outlast this draw, even if a() throws.
                    bottom.getConfigC().save();
                    try {
                        ((TypedHolder) ((LinkedTarget) bottom.secondary).target).getConfigC().clipRect(
                                lineStart, topEdge,
                                ahead, bottomEdge, 0
                        );
                        $this$drawWithCache.a();
                    } finally {
                        StringBuilderHelper.restore(bottom, cut);
                    }
                    return Unit.INSTANCE;
                }
                $this$drawWithCache.a();
                return Unit.INSTANCE;
            default:
                CanvasScope $this$DrawBehind = (CanvasScope) arg0;
                Iterator it = ((Iterable)((List)source)).iterator();
                while (it.hasNext()) {
                    for (RoundedSegment roundedRect : (ArrayList<RoundedSegment>) ((SegmentGroup)it.next()).segments) {
                        // The radius is half the segment height, so bounds with a top of 10 and a
                        // bottom of 30 give 10. The radius goes into both 32-bit halves of a long
                        // as a float pair.
                        float radiusPx = (roundedRect.bounds.bottom - roundedRect.bounds.top) / 2.0f;
                        // Only the flagged ends get rounded corners.
                        long topRadius = roundedRect.roundTop ? (long) Float.floatToRawIntBits(radiusPx) << 32 | Float.floatToRawIntBits(radiusPx) & 0xffffffffL : 0L;
                        long bottomRadius = roundedRect.roundBottom ? (long) Float.floatToRawIntBits(radiusPx) << 32 | Float.floatToRawIntBits(radiusPx) & 0xffffffffL : 0L;
                        PathShape clipPath = PathFactory.create();
                        // topRadius fills the first and last corner slots and bottomRadius fills
                        // the middle two, so an unflagged end passes 0 in both of its slots.
                        PathShape.addRoundRect(clipPath, RecentlyViewedCarousel.roundRect(
                                roundedRect.bounds,
                                topRadius, bottomRadius,
                                bottomRadius, topRadius
                        ));
                        CanvasScope.drawPathDefault($this$DrawBehind, clipPath, this.offset, 0.0f, null, 60);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
