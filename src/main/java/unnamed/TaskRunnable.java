/*
 * Runs one of two load paths on a LoadCallback, chosen by an integer type fixed at construction.
 * Type 0 calls onLoad. Every other type calls onDeferredLoad only when the LOAD_GATE flag is true
 * and the cached buffer is enabled, and otherwise does nothing.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final LoadCallback callback;
    public final int type;

    public TaskRunnable(final LoadCallback loadCallback, final int n) {
        this.type = n;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Deferred load only runs when the gate flag is on and the buffer is enabled.
                BooleanFlag key = FlagKeys.LOAD_GATE;
                boolean enabled = (Boolean) FlagProvider.instance.registry.get(key);
                if (enabled && UiHelpers.cachedBuffer.enabled) {
                    this.callback.onDeferredLoad();
                    return;
                }
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches onLoad below; the default
            // branch always returns first.
            case 0:
        }
        this.callback.onLoad();
    }
}
