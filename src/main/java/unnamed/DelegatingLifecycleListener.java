/*
 * Clearable that forwards clear to the listener its ListenerHolder holds, reading that field on
 * each call.
 */
package unnamed;

public final class DelegatingLifecycleListener implements Clearable {
    public final ListenerHolder delegate;

    public DelegatingLifecycleListener(ListenerHolder delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Clearable
    public final void clear() {
        this.delegate.listener.onClear();
    }
}
