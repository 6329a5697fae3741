/*
 * Runnable that passes its stored time and count to N() on r of the dispatcher listener's
 * enclosing instance. Both values are fixed at construction.
 */
package unnamed;

public final class SeekRunnable implements Runnable {

    public final EventDispatcherHolder.EventDispatcher dispatcher;

    public final int count;

    public final long time;

    public SeekRunnable(int i, long j, EventDispatcherHolder.EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.time = j;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.e.b listener = this.dispatcher.listener;
        int level = DeviceInfo.level;
        // N receives time first and count second, the reverse of the constructor's order.
        listener.this$0.r.N(this.time, this.count);
    }
}
