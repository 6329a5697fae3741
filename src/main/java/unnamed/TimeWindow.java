/*
 * Records a window's start time, duration and default position, with its own listener list. UNSET
 * uses -9223372036854775807 for all three times, and every new window starts lastPositionUs at
 * that same value.
 */
package unnamed;

public final class TimeWindow {
    public static final TimeWindow UNSET = new TimeWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startTimeUs;
    public final long durationUs;
    public final long defaultPositionUs;
    public final ListenerList listeners;
    public long lastPositionUs;

    public TimeWindow(long startTimeUs, long durationUs, long defaultPositionUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.listeners = new ListenerList();
        this.lastPositionUs = -9223372036854775807L;
    }
}
