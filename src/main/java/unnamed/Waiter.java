package unnamed;

public final class Waiter {
    /**
     * The shared marker is created with no thread registered.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;

    public volatile Waiter next;

    /**
     * Records the calling thread in this waiter.
     */
    public Waiter() {
        FutureState.helper.setThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int unused) {
    }
}
