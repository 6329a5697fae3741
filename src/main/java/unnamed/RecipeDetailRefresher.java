/*
 * Zero-argument callback that makes the fragment's view model refresh; getViewModel is called at
 * each invoke, not at construction.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeDetailRefresher implements Function0 {
    public final RecipeDetailFragment fragment;

    public RecipeDetailRefresher(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
