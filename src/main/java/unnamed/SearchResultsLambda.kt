/*
 * Composable lambda body that draws a SearchResultsHeader with the stored count, sort and sort
 * callback for loaded results, or calls C() when the flag check fails.
 */
package unnamed

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchResultsDisplayState
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.ui.SearchResultsHeader

class SearchResultsLambda(
    @JvmField val count: Int,
    @JvmField val state: SearchResultsState.Loaded,
    @JvmField val sort: SearchResultsSort,
    @JvmField val onSortSelected: (SearchResultsSort) -> Unit
) : ComposableFunction3 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as androidx.compose.runtime.a
        val flags = changed as Int
        // With flags = 16 the masked value equals 16, so o receives false as its second argument;
        // any other combination of the bits in 0x11 makes it true.
        if (currentComposer.o(flags and 1, (flags and 0x11) != 16)) {
            val loaded = state
            // The sort control is hidden only in the initial state without fan-out queries.
            val showSort = !(loaded.toDisplayState() == SearchResultsDisplayState.Initial &&
                loaded.fanOutQueries.isEmpty())
            SearchResultsHeader(count, showSort, sort, onSortSelected, null, true, currentComposer, 196608, 16)
        } else {
            currentComposer.C()
        }
        return Unit
    }
}
