/*
 * Function object that calls the recipe card composable again with the captured modifier and card.
 * The second argument must be a non-null Integer, but its value is not used. The captured changed
 * flags are OR-ed with 1 and passed through interleaveBits before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierDelegateComposable implements Function2 {
    public final Modifier modifier;
    public final FullScreenVideoRecipeCard card;
    public final int changed;

    public ModifierDelegateComposable(Modifier modifier, FullScreenVideoRecipeCard videoRecipeCard, int changed) {
        this.modifier = modifier;
        this.card = videoRecipeCard;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).getClass();
        int i = this.changed | 1;
        i = ComposeUtilsKt.interleaveBits(i);
        FullScreenVideoRecipeCardUi.RecipeCard(this.modifier, this.card, composer, i);
        return Unit.INSTANCE;
    }
}
