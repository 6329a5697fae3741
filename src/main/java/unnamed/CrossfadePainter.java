/*
 * Draws a timed crossfade from one painter to another. Each painter is scaled by the content scale
 * and centred in the draw area. The first onDraw stores a time mark, and each later frame turns
 * the elapsed time into a fraction that sets the alpha of both painters. An unfinished frame
 * increments an integer state, which it reads and writes while drawing, so the painter is drawn
 * again. Once progress reaches 1, only the end painter is drawn and the start painter is dropped.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

/**
 * Fades from start to end over 200 ms. The alpha and color filter given to this painter are held
 * in state and applied when drawing both painters.
 */
public final class CrossfadePainter extends Painter {
    public final PairFloatOperation contentScale;
    public final FlingAnimatable alpha;
    /**
     * Integer state that is incremented on every unfinished frame.
     */
    public final DecayProvider progressState;
    /**
     * Set when progress reaches 1. After that, onDraw draws only the end painter.
     */
    public boolean finished;
    public final Painter end;
    /**
     * When true, the start painter loses the alpha that the end painter gains. When false, the
     * start painter stays at full alpha underneath the end painter.
     */
    public final boolean reverse;
    public final MutableValue tint;
    /**
     * Null until the first frame is drawn, then holds that frame's time reading.
     */
    public kotlin.time.i.a startMark;
    public Painter start;

    public CrossfadePainter(Painter start, Painter end, PairFloatOperation contentScale, boolean reverse) {
        super();
        this.start = start;
        this.end = end;
        this.contentScale = contentScale;
        this.reverse = reverse;
        this.progressState = androidx.compose.runtime.l.a(0);
        this.alpha = androidx.compose.runtime.e.a(1.0F);
        this.tint = androidx.compose.runtime.n.g(null);
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        ((FloatStateHolder)this.alpha).setFloatValue(alpha);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
        ((StateHolder)this.tint).setValue(colorFilter);
        return true;
    }

    // 9205357640488583168L is the packed value of an unspecified size.
    @Override
    public final long h() {
        // A missing painter counts as size 0, which is not the unspecified value, so the other
        // painter's size wins each max. For example, sizes 100x40 and 80x60 give 100x60. If either
        // size is unspecified, the result is unspecified.
        Painter painter = this.start;
        long startSize;
        if (painter != null) {
            startSize = painter.h();
        } else {
            startSize = 0L;
        }

        painter = this.end;
        long endSize;
        if (painter != null) {
            endSize = painter.h();
        } else {
            endSize = 0L;
        }

        if (startSize != 9205357640488583168L && endSize != 9205357640488583168L) {
            return ClassNames.packSize(Math.max(SizeMath.width(startSize), SizeMath.width(endSize)), Math.max(SizeMath.height(startSize), SizeMath.height(endSize)));
        } else {
            return 9205357640488583168L;
        }
    }

    @Override
    public final void onDraw(androidx.compose.ui.graphics.drawscope.a scope) {
        FloatStateHolder alphaState = (FloatStateHolder)this.alpha;
        if (this.finished) {
            this.drawPainter(scope, this.end, alphaState.getFloatValue());
            return;
        }

        // The elapsed time is always measured from the first frame's reading.
        kotlin.time.i.a mark = this.startMark;
        long reading;
        if (mark != null) {
            reading = mark.a_4;
        } else {
            reading = kotlin.time.h.a();
            this.startMark = new kotlin.time.i.a(reading);
        }

        // Elapsed time divided by 200, so 100 elapsed gives 0.5. The clamped copy is used for
        // alpha, while the raw value decides when the fade is finished.
        float progress = kotlin.time.b.j(kotlin.time.i.a.e(reading)) / 200.0F;
        float fraction = kotlin.ranges.d.b(progress, 0.0F, 1.0F);
        // With alpha 0.8 and fraction 0.25, the end painter gets 0.2. The start painter gets 0.6
        // when reverse is set and 0.8 otherwise.
        float endAlpha = alphaState.getFloatValue() * fraction;
        float startAlpha = this.reverse ? alphaState.getFloatValue() - endAlpha : alphaState.getFloatValue();

        this.finished = progress >= 1.0F;
        this.drawPainter(scope, this.start, startAlpha);
        this.drawPainter(scope, this.end, endAlpha);
        // On the final frame both painters are still drawn once before the start painter is
        // released.
        if (this.finished) {
            this.start = null;
        } else {
            IntStateHolder counter = (IntStateHolder)this.progressState;
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    /**
     * Skips a null painter and any alpha that is zero or below. The target size is the painter's
     * size times the content scale's factor. It falls back to the draw size when either size is
     * unspecified or empty. The drawing area is then inset so the target is centred.
     */
    public final void drawPainter(androidx.compose.ui.graphics.drawscope.a scope, Painter painter, float alpha) {
        if (painter != null && !(alpha <= 0.0F)) {
            long drawSize = scope.b();
            long srcSize = painter.h();
            long targetSize;
            if (srcSize == 9205357640488583168L || SizeMath.isEmpty(srcSize) || drawSize == 9205357640488583168L || SizeMath.isEmpty(drawSize)) {
                targetSize = drawSize;
            } else {
                targetSize = ScaleMath.times(srcSize, this.contentScale.combine(srcSize, drawSize));
            }

            MutableValue tint = this.tint;
            if (drawSize != 9205357640488583168L && !SizeMath.isEmpty(drawSize)) {
                // For example, a 200x100 area with a 100x100 target gives dx 50 and dy 0.
                float dx = (SizeMath.width(drawSize) - SizeMath.width(targetSize)) / 2.0F;
                float dy = (SizeMath.height(drawSize) - SizeMath.height(targetSize)) / 2.0F;
                scope.x1().a.inset(dx, dy, dx, dy);

                try {
                    painter.g(scope, targetSize, alpha, (ColorFilterHolder)((StateHolder)tint).getValue());
                } finally {
                    DrawTransform transform = scope.x1().a;
                    float negDx = -dx;
                    float negDy = -dy;
                    transform.inset(negDx, negDy, negDx, negDy);
                }

            } else {
                painter.g(scope, targetSize, alpha, (ColorFilterHolder)((StateHolder)tint).getValue());
            }
        }

    }
}
