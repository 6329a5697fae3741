/*
 * Callback that asks the recipe detail fragment's view model to show the paywall bottom sheet,
 * with null as the sheet's argument, and then returns Unit.
 */
package unnamed;

import com.peltador.cooking.activity.launchpad.PaywallSheetAction;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeDetailRefreshAction2 implements Function0 {

    public final RecipeDetailFragment fragment;

    public RecipeDetailRefreshAction2(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched on each invocation, not when the callback is created.
        this.fragment.getViewModel().dispatch(new PaywallSheetAction.ShowPaywallBottomSheet(null));
        return Unit.INSTANCE;
    }
}
