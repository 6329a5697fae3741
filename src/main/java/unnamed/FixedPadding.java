/*
 * Fixed, non-negative padding that resolves start and end to left and right by layout direction,
 * while equality and formatting go through the Dp helpers.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedPadding implements OverscrollConfig {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The fields are assigned before this check. The non-short-circuit & evaluates all four
        // comparisons, and NaN fails >= just as a negative value does, so either one reaches
        // Checks.illegalArgument.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
    }

    @Override // unnamed.OverscrollConfig
    public final float getBottom() {
        return this.bottom;
    }

    @Override // unnamed.OverscrollConfig
    public final float getLeft(LayoutDirection layoutDirection) {
        // Any direction other than Ltr maps left to end: with start=4 and end=8, left is 4 in Ltr
        // and 8 in Rtl.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override // unnamed.OverscrollConfig
    public final float getRight(LayoutDirection layoutDirection) {
        // Mirrors getLeft: right is end in Ltr and start in any other direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override // unnamed.OverscrollConfig
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FixedPadding)) {
            return false;
        }
        FixedPadding other = (FixedPadding) obj;
        // All four sides must match through DpUtils.equal. An object of any other class, including
        // null, is never equal.
        if (!DpUtils.equal(this.start, other.start) || !DpUtils.equal(this.top, other.top) || !DpUtils.equal(this.end, other.end) || !DpUtils.equal(this.bottom, other.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, then top, then end, then adds bottom's hash, so it covers the same four
        // fields that equals compares.
        return Float.hashCode(this.bottom) + HashUtils.combine(this.end, HashUtils.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(" + "start=" + DpUtils.format(this.start) + ", top=" + DpUtils.format(this.top) + ", end=" + DpUtils.format(this.end) + ", bottom=" + DpUtils.format(this.bottom) + ')';
    }
}
