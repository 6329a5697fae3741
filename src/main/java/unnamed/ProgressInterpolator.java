/*
 * Estimates a position between upper and span in proportion to how far target has moved from base
 * toward lower, clamped to that range; the constructor computes it once with base 0.
 */
package unnamed;

public final class ProgressInterpolator {
    public long current;
    public final long start;
    public final long target;
    public long base;
    public long lower;
    public long upper;
    public long span;
    public final long limit;

    public ProgressInterpolator(final long start, final long target, final long lower, final long upper, final long span, final long limit) {
        this.start = start;
        this.target = target;
        this.base = 0L;
        this.current = interpolate(target, 0L, this.lower = lower, this.upper = upper, this.span = span, this.limit = limit);
    }

    public static long interpolate(final long target, final long base, final long lower, final long upper, final long span, final long limit) {
        // Returns upper when the range has no room or lower is not above base, which also avoids
        // dividing by zero.
        if (upper + 1L >= span || base + 1L >= lower) {
            return upper;
        }
        // Linear estimate between upper and span, shifted back by limit and a twentieth of the step.
        final long step = (long) ((float) (span - upper) / (lower - base) * (target - base));
        String info = PlatformInfo.description;
        // Example: target 50, base 0, lower 100, upper 0, span 1000 and limit 10 give step 500,
        // then 500 - 10 - 25 = 465, which lies inside the clamp.
        return Math.max(upper, Math.min(step + upper - limit - step / 20L, span - 1L));
    }
}
