/*
 * Supplies the Compose state its record factory, which flags whether the initial value was null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory<T> extends androidx.compose.runtime.f<T> {
    public StateFactory(Function0 function0) {
        super(function0);
    }

    @Override // androidx.compose.runtime.f
    public final Record<T> a(T t) {
        // The third argument is true exactly when t is null.
        return new Record<>(this, t, t == null, null, false);
    }
}
