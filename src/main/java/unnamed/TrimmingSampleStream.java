/*
 * Wraps an upstream Track and cuts its output at the ClippingPeriod's end position. While the
 * period has a pending reset, reads and skips return -3 without touching upstream. Once a sample
 * at or past the end is seen, every later read returns -4 with flags set to 4. Format reads with
 * padding are rebuilt, and trailing padding drops to 0 when an end is set.
 */
package unnamed;

import java.io.IOException;

public final class TrimmingSampleStream implements Track {
    public final ClippingPeriod sampleQueue;
    public final Track upstream;
    /**
     * Set once the substituted end buffer has been produced. Nothing in this class clears it, so
     * later reads repeat that result.
     */
    public boolean sentEos;

    public TrimmingSampleStream(ClippingPeriod sampleQueue, Track upstream) {
        this.sampleQueue = sampleQueue;
        this.upstream = upstream;
    }

    @Override
    public final boolean isReady() {
        return !this.sampleQueue.isPendingReset() && this.upstream.isReady();
    }

    @Override
    public final int readData(FormatHolder formatHolder, SampleBuffer buffer, int readFlags) {
        final ClippingPeriod period = this.sampleQueue;
        if (period.isPendingReset()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.flags = 4;
            return -4;
        }
        // Captured before the upstream read, so the -3 check below uses the buffered position from
        // before this read.
        final long bufferedPosition = period.getBufferedPosition();
        final int result = this.upstream.readData(formatHolder, buffer, readFlags);
        if (result == -5) {
            final DataItem dataItem = (DataItem) formatHolder.format;
            final int trailing = dataItem.trailingPadding;
            int leading = dataItem.leadingPadding;
            // A format with no padding passes through untouched. Otherwise leading padding is
            // kept, and trailing padding becomes 0 only when an end position is set. For example,
            // trailing 1024 with endPosition 5000000 becomes 0, but with Long.MIN_VALUE it stays
            // 1024.
            if (leading == 0) {
                if (trailing == 0) {
                    return -5;
                }
                leading = 0;
            }
            final int newTrailing = period.endPosition != Long.MIN_VALUE ? 0 : trailing;
            final com.google.android.gms.internal.ads.fg builder = new com.google.android.gms.internal.ads.fg(dataItem);
            builder.G = leading;
            builder.H = newTrailing;
            formatHolder.format = new DataItem(builder);
            return -5;
        }
        final long end = period.endPosition;
        // The end buffer is substituted when an end is set and either a read sample's timeUs is at
        // or past it, or nothing was read while no buffered position existed and the buffer is not
        // waiting. For example, with end 5000000, a sample at 5000000 is cleared and returned as
        // -4.
        if (end != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= end
                || result == -3 && bufferedPosition == Long.MIN_VALUE && !buffer.isWaiting)) {
            buffer.clear();
            buffer.flags = 4;
            this.sentEos = true;
            return -4;
        }
        return result;
    }

    @Override
    public final int skipData(long n) {
        if (this.sampleQueue.isPendingReset()) {
            return -3;
        }
        return this.upstream.skipData(n);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }
}
