/*
 * Interface adding a type parameter T to BaseHandle, with no new methods.
 */
package unnamed;

public interface TypedHandle<T> extends BaseHandle {
}
