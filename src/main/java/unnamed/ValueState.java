/*
 * Adds setValue and an isEquivalent test to ValueHolder and EventSink2.
 */
package unnamed;

public interface ValueState<T> extends ValueHolder<T>, EventSink2<T> {

    @Override
    T getValue();

    boolean isEquivalent(T t, T t2);

    void setValue(T t);
}
