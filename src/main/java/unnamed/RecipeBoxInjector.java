/*
 * Declares the hook that supplies dependencies to a RecipeBoxFragment instance.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

public interface RecipeBoxInjector {
    void inject(RecipeBoxFragment recipeBoxFragment);
}
