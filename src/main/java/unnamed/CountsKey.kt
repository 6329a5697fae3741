package unnamed

import com.peltador.cooking.search.SearchTab

/** What a filter preview's counts are cached under. */
data class CountsKey(val tab: SearchTab, val query: String, val filter: SearchResultsFilter)
