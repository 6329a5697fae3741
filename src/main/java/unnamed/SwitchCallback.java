/*
 * Runs a stored callback with a value chosen by kind. Kind 0 passes the first nutritional
 * information entry of a RecipeDetailUi source, or null when that list is empty; any other kind
 * passes a ValueSource's get() result. A source of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function0 {
    public final int kind;
    public final Object source;
    public final Function1 callback;

    public SwitchCallback(int kind, Object source, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(CollectionsKt.firstOrNull(((RecipeDetailUi) source).nutritionalInformation));
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(((ValueSource) source).get());
                return Unit.INSTANCE;
            }
        }
    }
}
