package unnamed

import com.peltador.cooking.features.autocomplete.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * What the search page's overlay shows while the search field has focus, and where its taps go:
 * the recent searches (for an empty query), and the autocomplete's completions and hits for
 * [autocompleteQuery]. [focusRequests] asks the page to put the focus on the search field.
 * Generated equality compares the callback fields as well as the search data.
 */
data class SearchOverlay(
    val recentSearches: List<String>,
    val autocompleteQuery: String,
    val completions: List<String>,
    val suggestions: List<Result>,
    val onSearchSelected: (String) -> Unit,
    val onRecentSearchDeleted: (String) -> Unit,
    val onSuggestionSelected: (Result) -> Unit,
    val consumeRefocusRequest: () -> Unit,
    val focusRequests: Flow<Unit>,
)
