/*
 * Immutable saved-recipes state holding a load flag, total count, cook-time, rating and tag
 * filters, sort order and counts keyed by string.
 */
package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

data class SavedRecipesState(
    val initialized: Boolean = false,
    val totalCount: Int = 0,
    val cookTime: RecipeBoxQuery? = null,
    val rating: Int? = null,
    val searchTags: Set<Filter> = emptySet(),
    val sort: RecipeBoxSort = RecipeBoxSort.MostRecent,
    val filterCounts: Map<String, Int> = emptyMap()
) : PlayerState
