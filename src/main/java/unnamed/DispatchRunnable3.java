/*
 * Runnable that, when run, passes its stored VsyncFrameRateListener and that listener's target to
 * ActionHandler.postVsyncCallback.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final VsyncFrameRateListener dispatcher;

    public DispatchRunnable3(VsyncFrameRateListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        VsyncFrameRateListener dispatcher = this.dispatcher;
        ActionHandler.postVsyncCallback(dispatcher.target, dispatcher);
    }
}
