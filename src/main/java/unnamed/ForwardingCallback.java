/*
 * Passes each onSignal call to the listener that the given SignalRelay holds at the moment of the
 * call.
 */
package unnamed;

public final class ForwardingCallback implements EmptyListener {
    public final SignalRelay relay;

    public ForwardingCallback(SignalRelay relay) {
        this.relay = relay;
    }

    @Override
    public final void onSignal() {
        this.relay.listener.onSignal();
    }
}
