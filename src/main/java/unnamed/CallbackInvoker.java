/*
 * Adapts a one-argument callback to a two-argument function. invoke requires both arguments to be
 * non-null Strings, passes the stored name to the callback unless isSpecialSignature is set, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final boolean isSpecialSignature;
    public final Function1 callback;
    public final String name;

    public CallbackInvoker(final String name, final Function1 callback, final boolean isSpecialSignature) {
        this.isSpecialSignature = isSpecialSignature;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final Object invoke(final Object origin, final Object recipe) {
        String originText = (String) origin;
        String recipeText = (String) recipe;
        // Calling getClass on each argument throws NullPointerException for a null argument, so a
        // null fails even when the callback is skipped.
        originText.getClass();
        recipeText.getClass();
        if (!this.isSpecialSignature) {
            this.callback.invoke(this.name);
        }
        return Unit.INSTANCE;
    }
}
