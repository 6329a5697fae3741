/*
 * A callback that asks the fragment's launchpad view model to show the paywall bottom sheet,
 * passing a ShowPaywallBottomSheet action with a null argument. The view model is fetched from the
 * fragment on every invocation rather than stored.
 */
package unnamed;

import com.peltador.cooking.activity.launchpad.PaywallSheetAction;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeDetailRefreshAction implements Function0 {
    public final RecipeDetailFragment fragment;

    public RecipeDetailRefreshAction(RecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getLaunchpadViewModel().onAction(new PaywallSheetAction.ShowPaywallBottomSheet(null));
        return Unit.INSTANCE;
    }
}
