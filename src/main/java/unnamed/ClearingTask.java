/*
 * Clears all four caches of one CacheGroup in a single call, so that the group can be cleared
 * through the Clearable interface.
 */
package unnamed;

public final class ClearingTask implements Clearable {
    public final CacheGroup owner;

    public ClearingTask(CacheGroup owner) {
        this.owner = owner;
    }

    @Override
    public void clear() {
        clearAll();
    }

    public final void clearAll() {
        CacheGroup owner = this.owner;
        owner.first.clear();
        owner.second.clear();
        owner.third.clear();
        owner.fourth.clear();
    }
}
