/*
 * Carries a label and a start and end time in milliseconds. When run, it passes them to f0 on an
 * object reached through the owner's listener, in the order start, end, label.
 */
package unnamed;

public final class DeferredEventRunnable implements Runnable {
    public final EventDispatcherHolder.EventDispatcher owner;
    public final String label;
    public final long startMs;
    public final long endMs;

    public DeferredEventRunnable(EventDispatcherHolder.EventDispatcher owner, String label,
                                 long startMs, long endMs) {
        this.owner = owner;
        this.label = label;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.e.b listener = this.owner.listener;
        int sdkLevel = TimeUtil.sdkLevel;
        listener.this$0.r.f0(this.startMs, this.endMs, this.label);
    }
}
