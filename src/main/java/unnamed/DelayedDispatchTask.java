/*
 * Runnable that keeps a target host and two flags fixed at construction; when run, it passes both
 * flags unchanged to the dispatch call of the target's handler.
 */
package unnamed;

public final class DelayedDispatchTask implements Runnable {
    public final DispatchHost target;
    public final boolean enabled;
    public final boolean immediate;

    public DelayedDispatchTask(DispatchHost target, boolean enabled, boolean immediate) {
        super();
        this.target = target;
        this.enabled = enabled;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        boolean immediate = this.immediate;
        this.target.handler.dispatch(this.enabled, immediate);
    }
}
