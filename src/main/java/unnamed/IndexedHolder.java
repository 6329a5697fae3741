/*
 * A final subclass of IndexedBuffer that only forwards its int constructor argument.
 */
package unnamed;

public final class IndexedHolder<T> extends IndexedBuffer<T> {
    public IndexedHolder(int i) {
        super(i);
    }
}
