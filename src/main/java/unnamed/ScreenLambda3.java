/*
 * One three-argument callback class serves five behaviours, picked by caseIndex, around a captured
 * fragment or result. Cases 0 and default open a recipe detail screen for the recipe id passed as
 * the second argument. Case 2 clears a view model's state and opens a saved-recipes screen. Case 3
 * forwards a recipe's name, URL and id, with an index and a total, to
 * PlaybackListener.handleFolderItem. Case 1 renders a content section. Each case returns Unit.
 */
package unnamed;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.CookedRecipesScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;

import kotlin.Unit;

public final class ScreenLambda3 implements ComposableFunction3 {
    /**
     * 0 is cooked recipes, 1 is the franchise content section, 2 is inspiration, 3 is the recipe
     * box, and any other value is the shared folder. The captured object must match that case's
     * cast.
     */
    public final int caseIndex;
    public final Object captured;

    public ScreenLambda3(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.caseIndex;
        Object captured = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Integer) third).getClass();
                CookedRecipesFragment cookedRecipesFragment = (CookedRecipesFragment) captured;
                CarouselItemData recipeCardData = (CarouselItemData) first;
                recipeCardData.getClass();
                // The referring source comes from the current value of the fragment's screen, cast
                // to CookedRecipesScreen.
                ScreenNavigationKt.navigateFromFragment(cookedRecipesFragment, new RecipeDetailScreen(((Long) second).longValue(), null, null, (ReferringSource) (Object) ((CookedRecipesScreen) cookedRecipesFragment.screen.getValue()).asReferringSource(), 6, null));
                break;
            case 1:
                FranchiseLandingResult franchiseLandingResult = (FranchiseLandingResult) captured;
                ColumnItemScope itemScope = (ColumnItemScope) first;
                androidx.compose.runtime.a runtimeComposer = (androidx.compose.runtime.a) second;
                int flags = ((Integer) third).intValue();
                itemScope.getClass();
                // The same gate as other composable bodies. For example, flags 16 passes false as
                // the second argument and flags 17 passes true; when o says no, C is called
                // instead.
                if (runtimeComposer.o(flags & 1, (flags & 17) != 16)) {
                    ContentSectionKt.ContentSection(franchiseLandingResult.franchiseAd, null, false, false, runtimeComposer, 3072, 6);
                } else {
                    runtimeComposer.C();
                }
                break;
            case 2:
                InspirationFragment inspirationFragment = (InspirationFragment) captured;
                String key = (String) first;
                String label = (String) second;
                ReferringSource referringSource = (ReferringSource) third;
                key.getClass();
                label.getClass();
                ((StateViewModel) inspirationFragment.stateViewModel.getValue()).setState(null);
                ScreenNavigationKt.navigateFromFragment(inspirationFragment, new SavedRecipesScreen(key, label, referringSource));
                break;
            case 3:
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) captured;
                NamedRecipe recipe = (CarouselItemData) first;
                int index = ((Integer) second).intValue();
                int total = ((Integer) third).intValue();
                recipe.getClass();
                FolderDeleteHandler folderDeleteHandler = (FolderDeleteHandler) recipeBoxFragment.folderDeleteHandler.getValue();
                String recipeName = recipe.getName();
                long recipeId = recipe.getId();
                // Note the argument order: the total is passed before the index.
                PlaybackListener.handleFolderItem(folderDeleteHandler, recipeName, recipe.getUrl(), recipeId, total, index);
                break;
            default:
                ((Integer) third).getClass();
                SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) captured;
                CarouselItemData recipeCardData2 = (CarouselItemData) first;
                recipeCardData2.getClass();
                // The same navigation as case 0, except the referring source comes from
                // getScreen() rather than from a cast of the screen value.
                ScreenNavigationKt.navigateFromFragment(sharedFolderFragment, new RecipeDetailScreen(((Long) second).longValue(), null, null, sharedFolderFragment.getScreen().asReferringSource(), 6, null));
                break;
        }
        return unit;
    }
}
