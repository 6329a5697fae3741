/*
 * Holds a fixed count reported through Callbacks. onDone only sets released to true, so repeated
 * calls have the same effect.
 */
package unnamed;

public final class ReleasableCounter implements Callbacks {
    public final int count;
    public boolean released;

    public ReleasableCounter(int i) {
        this.count = i;
    }

    @Override // unnamed.Callbacks
    public final int getCount() {
        return this.count;
    }

    @Override // unnamed.Callbacks
    public final void onDone() {
        this.released = true;
    }
}
