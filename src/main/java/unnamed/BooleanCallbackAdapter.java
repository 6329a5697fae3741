/*
 * Adapts a one-argument Kotlin function into a two-argument callback: the incoming Boolean is
 * paired with the position held by an IngredientInStep and passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackAdapter implements Function1 {
    public final Function2<Integer, Boolean, Unit> callback;
    public final IngredientInStep indexHolder;

    public BooleanCallbackAdapter(Function2<? super Integer, ? super Boolean, Unit> callback, IngredientInStep indexHolder) {
        this.callback = (Function2<Integer, Boolean, Unit>) callback;
        this.indexHolder = indexHolder;
    }
    @Override
    public Unit invoke(Object value) {
        // The argument must be a Boolean. A non-Boolean fails the cast and a null fails getClass,
        // so the callback never receives a null flag.
        Boolean checked = (Boolean) value;
        checked.getClass();
        // The position is read on each invoke rather than at construction, so later changes to
        // indexHolder.position are seen.
        Integer position = indexHolder.position;
        callback.invoke(position, checked);

        return Unit.INSTANCE;
    }
}
