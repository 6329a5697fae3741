/*
 * Adapts a one-argument function and a fixed RecipeOrganizerFolder into a no-argument Function0
 * that calls the function with that folder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionInvoker implements Function0 {

    public final int variant;
    public final Function1 function;
    public final RecipeOrganizerFolder argument;

    public FunctionInvoker(Function1 function, RecipeOrganizerFolder argument, int variant) {
        this.variant = variant;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 and every other value run the same call, so the result is Unit whatever
        // variant holds.
        switch (this.variant) {
            case 0:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
