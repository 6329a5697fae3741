/*
 * Wraps an event source in a new ListenerHub, registers itself with that hub, and does nothing
 * when a toggle arrives.
 */
package unnamed;

public final class DelegatingListener extends ToggleListener {
    public final ListenerHub delegate;

    public DelegatingListener(EventSource source) {
        ListenerHub hub = new ListenerHub(new SourceWrapper(source));
        hub.attach(this);
        this.delegate = hub;
    }

    @Override
    public final void onToggled(boolean z) {
    }
}
