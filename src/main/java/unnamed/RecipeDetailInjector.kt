package unnamed

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment

/** Fragment component view of RecipeDetailFragment's injection (the first commit's FragmentInjector.injectRecipeDetail). */
interface RecipeDetailInjector {
    fun injectRecipeDetail(recipeDetailFragment: RecipeDetailFragment)
}
