/*
 * Runnable that calls destroy on its AdContainer when run; the kind 0 branch and every other kind
 * do the same thing.
 */
package unnamed;

public final class DestroyRunnable implements Runnable {
    public final int kind;
    public final AdContainer target;

    public DestroyRunnable(AdContainer adContainer, int i) {
        this.kind = i;
        this.target = adContainer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            default:
                this.target.destroy();
                return;
        }
    }
}
