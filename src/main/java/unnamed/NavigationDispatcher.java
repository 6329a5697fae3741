/*
 * Cleanup action that runs one back callback. A navigator takes precedence over a back-pressed
 * dispatcher.
 */
package unnamed;

public final class NavigationDispatcher implements Cleanup {
    public final BackDispatcherHolder state;
    public final BackCallbacks callbacks;

    public NavigationDispatcher(BackDispatcherHolder state, BackCallbacks callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        BackDispatcherHolder holder = state;

        Navigator navigator = holder.navigationDispatcher;
        BackCallbacks cbs = callbacks;

        if (navigator != null) {
            cbs.onNavigatorBack.run();
        } else if (holder.backPressedDispatcher != null) {
            cbs.onDispatcherBack.run();
        } else {
            // With neither set, CoroutineErrors.fail is called with "Unreachable", so one of the
            // two must be set before run.
            CoroutineErrors.fail("Unreachable");
        }
    }
}
