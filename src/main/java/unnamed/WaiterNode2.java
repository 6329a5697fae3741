package unnamed;

public final class WaiterNode2 {
    /**
     * Shared node bound to no thread.
     */
    public static final WaiterNode2 sentinel = new WaiterNode2(0);
    public volatile Thread thread;
    public volatile WaiterNode2 next;

    /**
     * Records the constructing thread in the node.
     */
    public WaiterNode2() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node that is not bound to any thread.
    public WaiterNode2(int i) {}
}
