/*
 * Contract for reading a value from an owner given a property holder.
 */
package unnamed;

public interface ReadOnlyPropertyDelegate<T, V> {
    V getValue(T thisRef, ValueHolder2<?> property);
}
