/*
 * Runs one RecipeBoxFragment action chosen by actionId. The actions navigate to cooked recipes,
 * the grocery list or all folders, submit ADD or CANCEL to the organize view model, open the
 * filters sheet, or return an object. Navigation cases pass the fragment's screen as the referring
 * source and return Unit; cases 2 and 5 return a value instead.
 */
package unnamed;

import com.peltador.cooking.navigation.AllFoldersScreen;
import com.peltador.cooking.navigation.CookedRecipesScreen;
import com.peltador.cooking.navigation.GroceryListScreen;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeBoxFragmentAction implements Function0 {

    public final int actionId;
    public final RecipeBoxFragment fragment;

    public RecipeBoxFragmentAction(RecipeBoxFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any actionId other than 0 to 6 runs the CANCEL branch.
        switch (this.actionId) {
            case 0:
                RecipeBoxFragment fragment0 = this.fragment;
                CookedRecipesScreen screen =
                    new CookedRecipesScreen(
                        fragment0.getScreen().asReferringSource());

                MediaComposeUtils.navigateFromFragment(fragment0, screen);
                return Unit.INSTANCE;
            case 1:
                RecipeBoxFragment fragment1 = this.fragment;
                GroceryListScreen screen1 =
                    new GroceryListScreen(fragment1.getScreen().asReferringSource());

                MediaComposeUtils.navigateFromFragment(fragment1, screen1);
                return Unit.INSTANCE;
            case 2:
                RecipeBoxFragment fragment = this.fragment;

                // Case 2 builds a new CookingAnalyticsLogger on each call and returns it. The
                // logger wraps a ScreenNavigator that uses the DEFAULT scheduler and a tracker
                // made for this fragment.
                Schedulers scheduler = Schedulers.DEFAULT;
                ScreenTracker tracker = AlignmentDefaults.createScreenTracker(fragment);
                ScreenNavigator navigator = new ScreenNavigator(scheduler, tracker);

                return new CookingAnalyticsLogger(navigator);
            case 3:
                RecipeBoxFragment fragment2 = this.fragment;
                AllFoldersScreen screen2 =
                    new AllFoldersScreen(fragment2.getScreen().asReferringSource());

                MediaComposeUtils.navigateFromFragment(fragment2, screen2);
                return Unit.INSTANCE;
            case 4:
                // ADD is submitted to the view model, and no navigation happens here.
                this.fragment.getOrganizeViewModel().submit(OrganizeAction.ADD);
                return Unit.INSTANCE;
            case 5:
                // Case 5 returns the fragment's back action itself rather than Unit.
                return this.fragment.getBackAction();
            case 6:
                RecipeBoxFragment fragment3 = this.fragment;
                FiltersDialogBottomSheetFragment fragment4 = new FiltersDialogBottomSheetFragment();
                // The sheet's bundle maps "arg_expand_category" to null, and "RecipeBoxTag" is
                // passed alongside the fragment's q() result.
                fragment4.g0(ComposerUtils.bundleOf(new Pair<>("arg_expand_category", null)));
                fragment4.p0(fragment3.q(), "RecipeBoxTag");
                return Unit.INSTANCE;
            default:
                this.fragment.getOrganizeViewModel().submit(OrganizeAction.CANCEL);
                return Unit.INSTANCE;
        }
    }
}
