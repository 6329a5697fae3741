package unnamed

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption

/**
 * The session's recipe scaling, shared by the screens that show a recipe's ingredients (the
 * grocery list hands it to its adapter). The recipe screen that sets a scale is not built yet, so
 * this holds nothing.
 */
class RecipeScaleSessionManager {
    /** The scale the session shows [recipeId] at: the original while no screen sets one. */
    fun scaleOptionFor(recipeId: Long): RecipeScaleOption = RecipeScaleOption.ORIGINAL
}
