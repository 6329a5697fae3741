/*
 * Runnable that, when run, sends one analytics event to the player's AnalyticsDispatcher, reached
 * through target.callbacks, which must be a VideoSurfaceCallbacks. The constructor used fixes
 * kind, and kind alone picks the event code and listener object passed to sendEvent, so a given
 * runnable fires the same event each time it runs.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Values 0 to 7 select specific events; any other value, reachable only through the (Object,
     * int) constructor, falls to the default 1007 event.
     */
    public final int kind;
    public final CallbackRelay target;

    /**
     * Fixes kind 2, the 1010 event.
     */
    public DispatchRunnable2(final CallbackRelay target, final long n) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * The only constructor whose argument chooses the kind: n is stored as kind unchanged.
     */
    public DispatchRunnable2(final CallbackRelay target, final Object o, final int n) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Fixes kind 0, the 1008 event.
     */
    public DispatchRunnable2(final CallbackRelay target, final String s, final long n, final long n2) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Fixes kind 3, the 1011 event.
     */
    public DispatchRunnable2(final CallbackRelay target, final int i, final long n, final long n2) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final String tag = PlayerLog.TAG;
                // The dispatcher is fetched when the runnable executes, not when it is built, so
                // it is whatever analyticsCollector the player holds then; a callbacks object of
                // another type throws ClassCastException.
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                // currentEventTime is also read at run time, so the event is stamped when the
                // runnable executes, not when it was created.
                collector.sendEvent(collector.currentEventTime(), 1008, new FlaggedListenerCallback(10, (byte) 0));
                return;
            }
            case 1: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1032, new ListenerEvent(4));
                return;
            }
            case 2: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1010, new ListenerAction(10));
                return;
            }
            case 3: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1011, new ListenerCallback(11));
                return;
            }
            case 4: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1012, new ListenerNotifier(11));
                return;
            }
            case 5: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1014, new ListenerCallback(4));
                return;
            }
            case 6: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1029, new ListenerNotifier(4));
                return;
            }
            case 7: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1031, new FlaggedListenerCallback(4, (byte) 0));
                return;
            }
            default: {
                final String tag = PlayerLog.TAG;
                final AnalyticsDispatcher collector = ((VideoSurfaceCallbacks) this.target.callbacks).player.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1007, new ListenerCallback(9));
                return;
            }
        }
    }
}
