package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A sequence of items with an optional start time and duration. */
public final class TimedItemSequence {
    public final ImmutableList<TimedItem> items;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long windowDurationUs;

    /**
     * The end time stays unset when either the start time or the duration is unset.
     *
     * @param withStartTime The start time of the sequence, or the unset time value.
     * @param windowDurationUs The duration of the sequence, or the unset time value.
     */
    public TimedItemSequence(List<TimedItem> items, long withStartTime, long windowDurationUs) {
        this.items = ImmutableList.r(items);
        startTimeUs = withStartTime;
        this.windowDurationUs = windowDurationUs;
        // For example, a start of 1000000 and a duration of 2000000 give an end of 3000000.
        endTimeUs =
                withStartTime == -9223372036854775807L || windowDurationUs == -9223372036854775807L
                        ? -9223372036854775807L
                        : withStartTime + windowDurationUs;
    }
}
