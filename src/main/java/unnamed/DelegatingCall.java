/*
 * Adapts a RoutingConnectionPlanner to the ConnectionPlanner interface by forwarding every call to
 * it. Attempts, the target and the deferred-attempt queue all come from the delegate, so this
 * wrapper keeps no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingCall implements ConnectionPlanner {
    public final RoutingConnectionPlanner delegate;

    public DelegatingCall(RoutingConnectionPlanner planner) {
        this.delegate = planner;
    }

    @Override // unnamed.ConnectionPlanner
    public final boolean canUse(RouteConnection connection) {
        return this.delegate.canUse(connection);
    }

    @Override // unnamed.ConnectionPlanner
    public final okhttp3.a target() {
        // Reads the delegate's field directly, so callers see that same object rather than a copy
        // made here.
        return this.delegate.target;
    }

    @Override // unnamed.ConnectionPlanner
    public final RingDeque<ConnectionPlanner.Attempt> deferredAttempts() {
        // Returns the delegate's own queue, so any attempt added or removed through this accessor
        // changes the delegate's pending work.
        return this.delegate.deferredAttempts;
    }

    @Override // unnamed.ConnectionPlanner
    public final ConnectionPlanner.Attempt nextAttempt() throws IOException {
        return this.delegate.nextAttempt();
    }

    @Override // unnamed.ConnectionPlanner
    public final boolean matchesTarget(okhttp3.i other) {
        // getClass() makes a null argument fail here with NullPointerException before the delegate
        // sees it.
        other.getClass();
        return this.delegate.matchesTarget(other);
    }

    @Override // unnamed.ConnectionPlanner
    public final boolean isCancelled() {
        // Cancellation reflects the call held by the delegate, not any flag on this wrapper.
        return this.delegate.call.isCancelled();
    }
}
