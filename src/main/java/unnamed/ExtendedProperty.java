/*
 * A two-argument function that is also an observable value and can create an observing builder.
 */
package unnamed;

import kotlin.Unit;

public interface ExtendedProperty<D, E, V> extends BinaryFunctionWithBuilder<D, E, V>, ObservableValue<V> {
    Builder<D, E, V> createObserver();

    public interface Builder<D, E, V> extends ObservableValue.Observer<V>, ComposableFunction3<D, E, V, Unit> {

    }
}
