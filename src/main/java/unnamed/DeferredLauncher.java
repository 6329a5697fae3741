/*
 * Forwards dispatch calls to whatever launcher the shared holder contains when the call arrives,
 * so the real launcher can be put in the holder after this object is built.
 */
package unnamed;

public final class DeferredLauncher<I, O> extends IntentLauncher<I> {
    public final LauncherHolder<I> launcherHolder;
    public final MutableValue initializer;

    public DeferredLauncher(LauncherHolder launcherHolder, MutableValue mutableValue) {
        this.launcherHolder = launcherHolder;
        this.initializer = mutableValue;
    }

    @Override
    public final void dispatch(I obj, ResultCallback v) {
        Launcher launcher = this.launcherHolder.launcher;
        // While the holder's launcher is still null, the request is not launched and is not
        // queued; only a message goes to CoroutineErrors.log.
        if (launcher != null) {
            launcher.launch(obj, v);
        } else {
            CoroutineErrors.log("Launcher has not been initialized");
        }
    }
}
