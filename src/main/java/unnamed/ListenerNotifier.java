/*
 * A Runnable that, when run, passes its one stored event to each listener in the tracker's
 * listeners collection at that moment, in iteration order.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final EventTracker2.Milestone.Event event;
    public final EventTracker2 dispatcher;

    public ListenerNotifier(EventTracker2 eventTracker, EventTracker2.Milestone.Event event) {
        this.dispatcher = eventTracker;
        this.event = event;
    }

    @Override
    public final void run() {
        for (EventTracker2.Listener listener : this.dispatcher.listeners) {
            listener.dispatch(this.event);
        }
    }
}
