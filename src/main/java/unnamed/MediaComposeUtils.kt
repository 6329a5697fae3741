package unnamed

import com.peltador.cooking.features.home.service.models.EditorialHomepageRecipe

object MediaComposeUtils {
    /** The line shown above a featured recipe's name: its card byline, if the recipe has one. */
    fun recipeKicker(recipe: EditorialHomepageRecipe): String? = recipe.contentAttribution?.cardByline
}
