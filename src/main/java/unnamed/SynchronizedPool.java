/*
 * Pool that runs SimplePool's offer and acquire while holding one private lock object.
 */
package unnamed;

public final class SynchronizedPool<T> extends SimplePool<T> {

    public final Object lock;
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override  // unnamed.SimplePool
    public final boolean offer(T value) {
        // A null value fails here with NullPointerException before the lock is taken.
        value.getClass();
        Object monitor = this.lock;
        synchronized(monitor) {
            return super.offer(value);
        }
    }

    @Override  // unnamed.SimplePool
    public final T acquire() {
        synchronized(this.lock) {
            return super.acquire();
        }
    }
}
