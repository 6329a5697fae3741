/*
 * An event that reports a position discontinuity to one listener, using the stored event time,
 * index and timestamp.
 */
package unnamed;

public final class DeferredCallback implements ListenerRegistry.Event {

    public final PlayerListener.EventTime callback;
    public final int index;
    public final long timestamp;

    public DeferredCallback(PlayerListener.EventTime callback, int position, long timestamp, long extra) {
        this.callback = callback;
        this.index = position;
        this.timestamp = timestamp;
    }

    @Override
    public final void invoke(Object listener) {
        long timestamp = this.timestamp;
        ((PlayerListener) listener).onPositionDiscontinuity(this.callback, this.index, timestamp);
    }
}
