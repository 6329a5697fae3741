/*
 * Immutable snapshot of a saved-recipes list: total count, cook-time, rating and search filters,
 * sort order and per-filter counts.
 */
package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

data class AllSavedRecipesState(
    val totalCount: Int,
    val cookTime: CookTime?,
    val rating: Int?,
    val searchFilters: Set<String>,
    val sort: RecipeBoxSort,
    val filterCounts: Map<String, Int>
) : ShareSheetModel
