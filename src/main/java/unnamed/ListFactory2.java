/*
 * Creates new array buffers, each constructed with the argument six.
 */
package unnamed;

public final class ListFactory2 {
    public static final <E> ArrayBuffer<E> createList() {
        return new ArrayBuffer<>(6);
    }

    static {
        new ArrayBuffer<>(0);
    }
}
