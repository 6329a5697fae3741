/*
 * Calls applyPosition on the owner's delegate with the saved position and true; the delegate is
 * looked up at run time.
 */
package unnamed;

public final class PositionRunnable implements Runnable {
    public final PositionHost owner;
    public final long position;

    public PositionRunnable(PositionHost owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        this.owner.delegate.applyPosition(this.position, true);
    }
}
