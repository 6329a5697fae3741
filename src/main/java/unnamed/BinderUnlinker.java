/*
 * Detaches the connection's death recipient from the service binder, then clears the service and
 * the bound flag in the shared connection state.
 */
package unnamed;

public final class BinderUnlinker extends DeathRecipient {
    public final BinderConnection connection;

    public BinderUnlinker(BinderConnection connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void unlinkDeath() {
        ServiceConnectionState state = this.connection.state;
        state.logger.log("unlinkToDeath");
        // Requires state.service to be non-null, so a second call after the reset throws
        // NullPointerException.
        state.service.asBinder().unlinkToDeath(state.deathRecipient, 0);
        state.service = null;
        state.bound = false;
    }
}
