/*
 * Clears one key from the owner's keyed store and then sets the owner's pending field to null.
 */
package unnamed;

public final class KeyedClearTask implements Runnable {
    public final TaskOwner owner;
    public final long key;

    public KeyedClearTask(TaskOwner owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        TaskOwner owner = this.owner;
        ((MeasurementApp) owner.app).getKeyedStore().clear(key);
        owner.pending = null;
    }
}
