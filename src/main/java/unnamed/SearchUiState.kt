/*
 * Immutable snapshot of the search screen: query, chosen sort, filter and tab, load state,
 * recipe-box content and sort, landing configuration, a feedback map and an optional error cursor.
 */
package unnamed

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchTab

data class SearchUiState(
    val aiFeaturesEnabled: Boolean,
    val query: String,
    val selectedSort: SearchResultsSort,
    val selectedFilter: SearchResultsFilter,
    val dataState: HomeLoadState,
    val selectedTab: SearchTab,
    val recipeBox: ContentState,
    val recipeBoxSort: SearchResultsSort,
    val recipeBoxHasResults: Boolean,
    val searchContextId: String?,
    val landingConfig: SearchLandingConfig?,
    val feedback: Map<String, Any>,
    val error: PageCursor?,
) : ShareSheetModel
