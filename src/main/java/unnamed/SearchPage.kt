package unnamed

import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe

/**
 * One page of a recipe box search: prev and next are the neighbouring page numbers (null at either
 * end), tags the tag counts of the result and totalCount the size of the whole result. A failed
 * search carries its error and nothing else. A folder's search also gives the folder's name, description and share
 * link.
 */
data class SearchPage(
    val query: String,
    val prev: Int?,
    val next: Int?,
    val error: PageCursor?,
    val tags: Map<String, Int>,
    val totalCount: Int?,
    val collectables: List<RecipeBoxRecipe>,
    val filters: String?,
    val name: String? = null,
    val description: String? = null,
    val shareLink: String? = null,
)
