/*
 * Holds the arguments for one RecipeOfTheDay call and replays them each time invoke is called with
 * a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composes RecipeOfTheDay with the captured arguments.
public final class ModifierContentLambda implements Function2 {
    /**
     * All four fields are final and set once, so every invoke renders with the same modifier,
     * state and callbacks.
     */
    public final androidx.compose.ui.b modifier;
    public final RecipeOfTheDayState state;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the composer is cast to androidx.compose.runtime.a and
        // the last argument is always ComposeUtilsKt.interleaveBits(1).
        RecipeOfTheDayKt.RecipeOfTheDay(this.modifier, this.state, this.onFirstAction, this.onSecondAction, (androidx.compose.runtime.a) composer, ComposeUtilsKt.interleaveBits(1));
        return Unit.INSTANCE;
    }

    public ModifierContentLambda(androidx.compose.ui.b modifier, RecipeOfTheDayState state, Function0 onFirstAction, Function0 onSecondAction, int i) {
        this.modifier = modifier;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }
}
