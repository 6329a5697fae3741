/*
 * Captures one call to CallTarget.handle, with a from-state, a to-state, a timestamp and a flag,
 * so the call can be handed to anything that runs Runnables.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final CallTarget target;
    public final CallState fromState;
    public final CallState toState;
    public final long timestamp;
    public final boolean $forCaptivePortalCheck;

    public DeferredCall(CallTarget target, CallState fromState, CallState toState, long timestamp, boolean forCaptivePortalCheck) {
        this.target = target;
        this.fromState = fromState;
        this.toState = toState;
        this.timestamp = timestamp;
        this.$forCaptivePortalCheck = forCaptivePortalCheck;
    }

    @Override
    public final void run() {
        boolean forCaptivePortalCheck = this.$forCaptivePortalCheck;
        // The fifth argument is always passed as null.
        this.target.handle(this.fromState, this.toState, this.timestamp, forCaptivePortalCheck, null);
    }
}
