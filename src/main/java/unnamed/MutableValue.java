/*
 * Adds a setter to StateHolder3 so the held value can be replaced.
 */
package unnamed;

public interface MutableValue<T> extends StateHolder3<T> {
    void setValue(T value);
}
