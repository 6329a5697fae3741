/*
 * Declares one method that receives a RecipeBoxSearchFragment to inject into.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment;

public interface RecipeBoxSearchInjector {
    void inject(RecipeBoxSearchFragment recipeBoxSearchFragment);
}
