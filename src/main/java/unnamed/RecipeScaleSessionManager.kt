package unnamed

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import java.util.concurrent.ConcurrentHashMap

/**
 * The session's recipe scaling, shared by the screens that show a recipe's ingredients: the recipe
 * screen sets a recipe's scale, the grocery list and the print screen read it.
 */
class RecipeScaleSessionManager {
    private val options = ConcurrentHashMap<Long, RecipeScaleOption>()

    /** The scale the session shows [recipeId] at: the original until the recipe screen sets one. */
    fun scaleOptionFor(recipeId: Long): RecipeScaleOption = options[recipeId] ?: RecipeScaleOption.ORIGINAL

    fun setScaleOption(recipeId: Long, option: RecipeScaleOption) {
        options[recipeId] = option
    }
}
