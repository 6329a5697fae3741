/*
 * A composable lambda that draws the search results header from the results' total count, a
 * readiness flag, the sort and the click callback. It is invoked with a screen state, a Composer
 * and change flags. It calls skipToGroupEnd when composer.o returns false.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchComponent
import com.peltador.cooking.search.SearchDisplayState
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.ui.SearchResultsHeader

class SearchResultsContent(
    val searchComponent: SearchComponent,
    val state: SearchResultsState.Loaded,
    val sort: SearchResultsSort,
    val onResultClick: Function1<*, *>,
) : TriFunction<ScreenState, Composer, Int, Unit> {

    override fun invoke(screenState: ScreenState, composer: Composer, changed: Int) {
        // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example
        // 16 gives false and 17 gives true.
        if (composer.o(changed and 1, changed and 17 != 16)) {
            SearchResultsHeader(
                (searchComponent as SearchComponent.Results).results.totalCount,
                !(state.toDisplayState() == SearchDisplayState.Loading && state.fanOutQueries.isEmpty()),
                sort,
                onResultClick,
                null,
                false,
                composer,
                0,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
