package unnamed

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchResultsState

/** The cached first page of a full search, with the search context it was shown under. */
data class GridPage(
    val query: String,
    val sort: SearchResultsSort,
    val content: SearchResultsState.Loaded,
    val filterLanding: String?,
)
