/*
 * Holds one recipe box search outcome: query, recipes, optional error, paging, counts, per-filter
 * counts and folder metadata.
 */
package unnamed

import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe

data class RecipeBoxSearchDomainModel(
    val query: String,
    val recipes: List<RecipeBoxRecipe>,
    val error: ErrorInfo?,
    val nextPage: Int?,
    val totalCount: Int?,
    val filterCounts: Map<String, Int>,
    val folderMetaData: SharedFolderMetaData?,
    val recipeCount: Int?,
)
