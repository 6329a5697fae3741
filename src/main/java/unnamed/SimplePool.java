/*
 * A fixed-capacity pool that keeps released instances in an array and hands them back last in,
 * first out.
 */
package unnamed;

public class SimplePool<T> implements Pool<T> {
    public int mPoolSize;

    public final Object[] mPool;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            ArgumentErrors.fail("The max pool size must be > 0");
            throw null;
        }
        mPool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        // Takes from the top: with two pooled items it returns mPool[1] and clears that slot. An
        // empty pool returns null.
        if (mPoolSize > 0) {
            final int lastPooledIndex = mPoolSize - 1;
            T instance = (T) mPool[lastPooledIndex];
            mPool[lastPooledIndex] = null;
            mPoolSize--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // An instance already pooled, compared by reference, goes to StateErrors.fail. When the
        // array is full, the instance is dropped and false is returned.
        for (int i = 0; i < mPoolSize; i++) {
            if (mPool[i] == instance) {
                StateErrors.fail("Already in the pool!");
                return false;
            }
        }
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize] = instance;
            mPoolSize++;
            return true;
        }
        return false;
    }
}
