/*
 * Read-only property delegate extended with a setter that takes a target object and a value
 * holder.
 */
package unnamed;

public interface ValueSetter2<T, V> extends ReadOnlyPropertyDelegate<T, V> {
    void setValue(Object obj, ValueHolder2 valueHolder2);
}
