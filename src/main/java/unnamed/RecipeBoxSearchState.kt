/*
 * Bundles the recipe box search's query, filters, sort, counts, paging and loading flags as one
 * immutable value, so updates are made by copying. The defaults describe a fresh search: focused
 * text, MostRecent sort and no filters.
 */
package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

data class RecipeBoxSearchState(
    val query: String? = null,
    val collectionId: String? = null,
    val token: String? = null,
    val textFocused: Boolean = true,
    val totalCount: Int = 0,
    val isSearchActive: Boolean = false,
    val cookTime: CookTime? = null,
    val rating: Int? = null,
    val searchFilters: Set<FilterItem> = emptySet(),
    val sort: RecipeBoxSort = RecipeBoxSort.MostRecent,
    val filterCounts: Map<String, Int> = emptyMap(),
    val searchText: String? = null,
    val isLoading: Boolean = false,
    val pageIndex: Int = 0,
    val submitted: Boolean = false,
    val filterTags: Set<String> = emptySet(),
) : PlayerState
