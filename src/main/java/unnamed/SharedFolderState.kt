/*
 * Immutable PlayerState for a shared folder, holding its title, description, optional link, total
 * count, filters, sort and filter counts, with empty defaults and MostRecent sorting.
 */
package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

data class SharedFolderState(
    val title: String = "",
    val description: String = "",
    val shareLink: String? = null,
    val totalCount: Int = 0,
    val cookTime: CookTime? = null,
    val rating: Int? = null,
    val searchFilters: Set<String> = emptySet(),
    val sort: RecipeBoxSort = RecipeBoxSort.MostRecent,
    val filterCounts: Map<String, Int> = emptyMap()
) : PlayerState
