package unnamed

import com.peltador.cooking.schema.domain.model.SearchResultsSort

/** One search: its filter, sort and trimmed query. */
data class SearchRequest(val filter: SearchResultsFilter, val sort: SearchResultsSort, val query: String)
