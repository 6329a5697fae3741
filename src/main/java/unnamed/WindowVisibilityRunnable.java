/*
 * Runnable that passes a captured visibility value to its owner's listener when run.
 */
package unnamed;

public final class WindowVisibilityRunnable implements Runnable {
    public final VisibilityOwner owner;
    public final int visibility;

    public WindowVisibilityRunnable(VisibilityOwner visibilityOwner, int i) {
        this.owner = visibilityOwner;
        this.visibility = i;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at construction. If it is null then, the call is
        // skipped.
        VisibilityListener visibilityListener = this.owner.listener;
        if (visibilityListener != null) {
            visibilityListener.onWindowVisibilityChanged(this.visibility);
        }
    }
}
