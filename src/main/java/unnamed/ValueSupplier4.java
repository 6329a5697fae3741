/*
 * Generic supplier interface with one method that returns a T.
 */
package unnamed;

public interface ValueSupplier4<T> {
    T get();
}
