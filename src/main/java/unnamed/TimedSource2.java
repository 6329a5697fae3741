/*
 * Pairs a non-null SourceItem with start and end times that stay -1 until set, and rejects a null
 * source with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class TimedSource2 {
    public final SourceItem source;
    public long startTime;
    public long endTime;

    public TimedSource2(SourceItem source) {
        Objects.requireNonNull(source);
        this.source = source;
        this.startTime = -1L;
        this.endTime = -1L;
    }
}
