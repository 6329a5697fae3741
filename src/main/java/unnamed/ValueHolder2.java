/*
 * Declares a value source that can hand out a Builder, which both creates holders and takes
 * modifiers.
 */
package unnamed;

public interface ValueHolder2<V> extends ValueSource<V> {
    Builder<V> mutableView();

    public interface Factory<V> {
        ValueHolder2<V> create();
    }

    public interface Builder<V> extends Factory<V>, FunctionModifiers<V> {
    }
}
