/*
 * Handles a three-argument callback by navigating from the saved recipes fragment to the recipe
 * detail screen for the given id. The fragment's currently selected source is passed as the
 * referring source.
 */
package unnamed;

import com.peltador.cooking.common.models.RecipeBoxReferringSource;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;

import kotlin.Unit;

public final class SavedRecipesOpener implements ThreeArgFunction {
    public final SavedRecipesFragment fragment;

    public SavedRecipesOpener(SavedRecipesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object recipeId, Object position) {
        CarouselItemData carouselItem = (CarouselItemData) item;
        // The id must be a Long or the unboxing throws. The item is only cast, and the position
        // argument is ignored.
        long id = (Long) recipeId;
        Object companion = RecipeDetailScreen.Companion;
        RecipeBoxReferringSource source = this.fragment.getSelectedSource().asReferringSource();
        ScreenNavigationKt.navigateFromFragment(this.fragment, new RecipeDetailScreen(id, null, null, source, 6, null));
        return Unit.INSTANCE;
    }
}
