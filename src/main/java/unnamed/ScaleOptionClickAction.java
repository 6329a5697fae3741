/*
 * A zero-argument click action bound to one RecipeScaleOption: invoking it passes that option to
 * the stored onClick and returns Unit. One shared callback can therefore serve many options, each
 * action carrying its own.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaleOptionClickAction implements Function0 {
    public final Function1 onClick;
    public final RecipeScaleOption option;

    public ScaleOptionClickAction(Function1 function1, RecipeScaleOption recipeScaleOption) {
        this.onClick = function1;
        this.option = recipeScaleOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.option);
        return Unit.INSTANCE;
    }
}
