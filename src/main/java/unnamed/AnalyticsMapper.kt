package unnamed

import com.peltador.cooking.common.models.Mappable

/** Turns what a screen shows into the fields its screen view reports. */
object AnalyticsMapper {
    fun map(recipe: EdamamRecipe): Mappable = Mappable("recipeId" to recipe.recipeId)
}
