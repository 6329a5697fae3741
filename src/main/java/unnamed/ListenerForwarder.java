/*
 * Wraps each handled CallbackEvent with CallbackStub.wrap and passes it to the delegate. A null
 * delegate is rejected at construction with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ListenerForwarder extends ViewCallbacks {
    public final CallbackStub delegate;

    public ListenerForwarder(CallbackStub delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void handle(CallbackEvent event) {
        this.delegate.dispatch(CallbackStub.wrap(event));
    }
}
