package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.recipebox.domain.RecipeBoxSort

/** What the recipe box search page asks of RecipeBoxSearchViewModel. */
sealed class SearchAction

/** The text in the search field changed; the results wait for a submit. */
data class NewSearch(val searchText: String?, val token: String?) : SearchAction()

/** The search was submitted: its recipes are paged for this query. */
data class SearchSubmitted(val searchText: String?, val token: String?, val query: String?) : SearchAction()

/** The results started or finished loading. */
data class LoadingChanged(val isLoading: Boolean) : SearchAction()

/** The filters that narrow the search changed. */
data class FiltersChanged(val filters: List<PillTag>, val searchText: String?) : SearchAction()

/** The results' sort changed. */
data class SearchSortChanged(val sort: RecipeBoxSort) : SearchAction()

/** The search was cleared; the field keeps its focus when textFocused is true. */
data class ClearSearchAction(val textFocused: Boolean) : SearchAction()

/** How many of the searched recipes the candidate filters would show, in all and per tag. */
data class FilterPreview(val totalCount: Int, val tags: Map<String, Int>)
