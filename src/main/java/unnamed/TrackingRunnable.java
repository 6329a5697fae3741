/*
 * Runnable that delivers one bytes-transferred report to the listener of the given handler
 * registry entry. The interface, byte count and interval are captured at construction, so the
 * report can be queued and delivered later unchanged.
 */
package unnamed;

public final class TrackingRunnable implements Runnable {
    public final BandwidthEstimator.EventListener.ListenerRegistry.HandlerListener listenerRegistry;
    public final int iface;
    public final long byte_count;
    public final long interval;

    public TrackingRunnable(BandwidthEstimator.EventListener.ListenerRegistry.HandlerListener handlerListener, int iface, long byteCount, long interval) {
        this.listenerRegistry = handlerListener;
        this.iface = iface;
        this.byte_count = byteCount;
        this.interval = interval;
    }

    @Override
    public final void run() {
        this.listenerRegistry.listener.onBytesTransferred(this.iface, this.byte_count, this.interval);
    }
}
