/*
 * Composable body that draws preparation-mode tabs for the list it receives, selecting the tab at
 * the position of the captured mode within the captured items list.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import java.util.List;

import kotlin.Unit;

public final class RecipePreparationModeLambda implements ComposableFunction3 {
    public final List items;
    public final RecipePreparationMode mode;

    public RecipePreparationModeLambda(List items, RecipePreparationMode mode) {
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        List list = (List) receiver;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // indexOf yields -1 when mode is not in items; only bits 1–3 of changed (mask 0xe), the
        // receiver's slot, are forwarded.
        PreparationModeTabs.ModeTabs(list, this.items.indexOf(this.mode), composer, changed & 0xe);
        return Unit.INSTANCE;
    }
}
