/*
 * Runnable that later calls the owner's refresh with the stored force flag and false as the second
 * argument.
 */
package unnamed;

public final class DeferredRefreshTask implements Runnable {
    public final RefreshController owner;

    public final boolean forceFlag;

    public DeferredRefreshTask(RefreshController owner, boolean force) {
        this.owner = owner;
        this.forceFlag = force;
    }

    @Override
    public final void run() {
        boolean force = this.forceFlag;
        this.owner.refresh(force, false);
    }

}
