/*
 * No-argument callback that passes the recipe URI of its RecipeDetailUi to the click handler.
 */
package unnamed;

import com.peltador.cooking.common.models.RecipeUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecipeClickAction implements Function0 {

    public final Function1<RecipeUri, Unit> onClick;

    public final RecipeDetailUi source;

    public RecipeClickAction(Function1<? super RecipeUri, Unit> onClick, RecipeDetailUi source) {
        this.onClick = (Function1<RecipeUri, Unit>) onClick;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The URI is read when invoke runs, not when the action is built.
        RecipeUri recipeUri = this.source.recipeUri;
        this.onClick.invoke(recipeUri);
        return Unit.INSTANCE;
    }
}
