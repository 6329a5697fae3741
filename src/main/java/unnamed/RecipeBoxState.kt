package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

/**
 * SavedRecipesViewModel's state: whether the folder's list is being refreshed, its total, the cook
 * time, rating and tags that narrow it, its sort, and the recipe count of each tag.
 */
data class RecipeBoxState(
    val isRefreshing: Boolean,
    val totalCount: Int,
    val cookTime: CookTime?,
    val rating: Int?,
    val searchFilters: Set<String>,
    val sort: RecipeBoxSort,
    val tagCounts: Map<String, Int>,
)
