/*
 * Closed set of saved entries: a Collection holding folder details and recipe images, or a Recipe
 * wrapping one RecipeCard.
 */
package unnamed

import android.net.Uri

public sealed interface SavedItem {
    public data class Collection(
        val collectionId: String,
        val name: String,
        val image: Uri?,
        val recipeImages: ArrayList<*>,
        val recipeCount: Int,
    ) : SavedItem

    public data class Recipe(
        val card: RecipeCard,
    ) : SavedItem
}
