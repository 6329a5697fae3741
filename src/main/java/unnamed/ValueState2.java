/*
 * Extends androidx.compose.runtime.f with a StateHolder2 built from the producer function, which
 * b() returns. a(t) wraps a value in a Record whose flag is set when the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueState2<T> extends androidx.compose.runtime.f<T> {
    public final StateHolder2<T> store;

    public ValueState2(Function1<? super AccessorScope, ? extends T> producer) {
        super(new DefaultFactory(1));
        this.store = new StateHolder2<>(producer);
    }

    @Override
    public final Record<T> a(T t) {
        return new Record<>(this, t, t == null, null, true);
    }

    @Override
    public final Store b() {
        return this.store;
    }
}
