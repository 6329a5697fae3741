/*
 * Zero-argument callback bound to one RecipeDetailFragment. Each invoke dispatches
 * ShowPaywallBottomSheet, with null, to that fragment's paywall sheet view model and returns Unit.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchpadRedirectAction implements Function0 {
    public final RecipeDetailFragment fragment;

    public LaunchpadRedirectAction(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getPaywallSheetViewModel().dispatch(
                new com.peltador.cooking.activity.launchpad.PaywallSheetAction.ShowPaywallBottomSheet(null));
        return Unit.INSTANCE;
    }
}
