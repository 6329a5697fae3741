/*
 * createObserver returns a reader of the value that is also a CallableValue yielding Unit.
 */
package unnamed;

import kotlin.Unit;

public interface ObservableValue<V> extends ValueHolder2<V> {
    ObservableValue.Observer<V> createObserver();

    interface Observer<V> extends ValueHolder2.Reader<V>, CallableValue<Unit> {}
}
