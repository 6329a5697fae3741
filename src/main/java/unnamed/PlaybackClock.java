/*
 * Tracks a playback position against an anchor time, an optional pending override and optional min
 * and max bounds, using a sentinel for unset values. updateTarget derives a new position from
 * those inputs and advance steps it forward by stepInterval; advance clears pendingSeek whenever
 * it moves the position, updateTarget only when the target changes.
 */
package unnamed;

public final class PlaybackClock {
    // -9223372036854775807L marks a time that is not set.
    public final long startTime;
    public final long stepInterval;
    public long anchorTime = -9223372036854775807L;
    public long pendingTime = -9223372036854775807L;
    public long minTime = -9223372036854775807L;
    public long maxTime = -9223372036854775807L;
    public float playbackSpeed = 1.0f;
    public long pendingSeek = -9223372036854775807L;
    public long lastTime = -9223372036854775807L;
    public long position = -9223372036854775807L;
    public long pendingStart = -9223372036854775807L;
    public long pendingEnd = -9223372036854775807L;

    public PlaybackClock(long startTime, long stepInterval) {
        this.startTime = startTime;
        this.stepInterval = stepInterval;
    }

    // Moves the position forward by one step, clamped to maxTime.
    public final void advance() {
        long current = this.position;
        if (current == -9223372036854775807L) {
            return;
        }
        // Example: position 1000, step 500 and maxTime 1200 give 1500, clamped to 1200; minTime is
        // not applied here.
        long next = current + this.stepInterval;
        this.position = next;
        long max = this.maxTime;
        if (max != -9223372036854775807L && next > max) {
            this.position = max;
        }
        this.pendingSeek = -9223372036854775807L;
    }

    public final long getPosition() {
        return this.position;
    }

    // Recomputes the target from the anchor or pending time, clamped to the bounds, and resets on change.
    public final void updateTarget() {
        long target;
        long anchor = this.anchorTime;
        if (anchor == -9223372036854775807L) {
            target = -9223372036854775807L;
        } else {
            long pending = this.pendingTime;
            // A set pendingTime wins outright and is not clamped; otherwise the anchor is raised
            // to minTime and lowered to maxTime where those are set. Anchor 50 with min 100 and
            // max 300 gives 100.
            if (pending != -9223372036854775807L) {
                target = pending;
            } else {
                long min = this.minTime;
                if (min != -9223372036854775807L && anchor < min) {
                    anchor = min;
                }
                long max = this.maxTime;
                target = (max == -9223372036854775807L || anchor <= max) ? anchor : max;
            }
        }
        // lastTime holds the last target applied, so a repeat call with the same result leaves
        // position and the pending fields untouched.
        if (this.lastTime == target) {
            return;
        }
        this.lastTime = target;
        this.position = target;
        this.pendingStart = -9223372036854775807L;
        this.pendingEnd = -9223372036854775807L;
        this.pendingSeek = -9223372036854775807L;
    }
}
