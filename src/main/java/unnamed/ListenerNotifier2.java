/*
 * When run, dispatches the stored milestone to every listener in the tracker's listeners, in their
 * iteration order. The collection is read at run time, not at construction.
 */
package unnamed;

public final class ListenerNotifier2 implements Runnable {
    public final EventTracker2 tracker;
    public final EventTracker2.Marker.Milestone milestone;

    public ListenerNotifier2(EventTracker2 tracker, EventTracker2.Marker.Milestone milestone) {
        this.tracker = tracker;
        this.milestone = milestone;
    }

    @Override
    public final void run() {
        for (EventTracker2.Listener listener : this.tracker.listeners) {
            listener.dispatch(this.milestone);
        }
    }
}
