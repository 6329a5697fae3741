/*
 * Gives a single element default any and fold that treat it as a one-item collection: the
 * predicate or operation runs once, with this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends Modifier2 {
    @Override
    default boolean any(Function1 predicate) {
        // The predicate's result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
