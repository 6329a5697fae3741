/*
 * Builds the component on the first get and returns that same object afterwards. Double-checked
 * locking on a volatile field makes concurrent first calls create it once; if create returns null,
 * the next get tries again.
 */
package unnamed;

public final class LazyHolder2 implements ComponentManager3<Object> {
    public volatile AppComponent3 value;
    public final Object lock = new Object();
    public final ComponentCreator factory;

    public LazyHolder2(ComponentCreator factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this.lock) {
                if (this.value == null) {
                    this.value = this.factory.create();
                }
            }
        }
        return this.value;
    }
}
