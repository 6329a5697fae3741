/*
 * Forwards a stored window visibility value to the owner's hostedView, read when run; nothing
 * happens if it is null.
 */
package unnamed;

public final class WindowVisibilityRunnable2 implements Runnable {
    public final ViewHost owner;
    public final int visibility;

    public WindowVisibilityRunnable2(ViewHost owner, int i) {
        this.owner = owner;
        this.visibility = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HostedView view = this.owner.hostedView;
        if (view != null) {
            view.onWindowVisibilityChanged(this.visibility);
        }
    }
}
