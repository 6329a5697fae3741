/*
 * One Function1 class serving two recipe-detail option callbacks, chosen by the type fixed at
 * construction: 0 forwards a chosen CookModeTextSize to the fragment's view model, and any other
 * value logs and forwards a MeasurementUnit. The fragment's view model, analytics and args are
 * looked up on each call, not at construction.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;
import com.peltador.cooking.recipeDetail.models.MeasurementUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeDetailOptionHandler implements Function1 {
    public final int type;
    public final RecipeDetailFragment fragment;

    public RecipeDetailOptionHandler(RecipeDetailFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        RecipeDetailFragment fragment = this.fragment;
        // Only 0 is special; every other type takes the measurement-unit branch, so the argument
        // must match the branch or the cast fails.
        switch (i) {
            case 0:
                CookModeTextSize it = (CookModeTextSize) obj;

                // getClass makes a null argument throw NullPointerException before any event is
                // sent.
                it.getClass();
                fragment.getViewModel().onEvent(new com.peltador.cooking.recipeDetail.events.CookModeTextSizeChanged(it));

                return Unit.INSTANCE;
            default:
                MeasurementUnit unit = (MeasurementUnit) obj;

                unit.getClass();
                // Analytics is told first, with the recipe id from the fragment args and the enum
                // constant's name; then the view model gets the event.
                fragment.getAnalytics().onMeasurementUnitChanged(fragment.getArgs().getRecipeId(), unit.name());
                fragment.getViewModel().onEvent(new com.peltador.cooking.recipeDetail.events.MeasurementUnitChanged(unit));

                return Unit.INSTANCE;
        }
    }
}
