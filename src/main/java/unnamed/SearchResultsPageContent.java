/*
 * Compose restart lambda that holds every argument of the loaded search results content, so the
 * content can be called again with the same state, sort, filters, query, grid state and callbacks.
 * When invoked with a composer, it forwards all captured values to
 * SearchResultsPageKt.LoadedContent with rebuilt changed and default masks, then returns Unit.
 */
package unnamed;

import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.SearchResultsState;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultsPageContent implements Function2 {
    public final RecipeBoxSearchDomainModel query;
    public final SearchResultsSort sort;
    /**
     * defaultFlags and changedFlags are the masks from the original call, kept so the restart can
     * rebuild them.
     */
    public final int defaultFlags;
    public final Map filters;
    public final SearchResultsState.Loaded state;
    public final SearchAnalytics viewModel;
    public final Function1 onBack;
    public final int changedFlags;
    public final Function0 onClose;
    public final Function1 onQueryChange;
    public final Function1 onRetry;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final Function2 onSearch;
    public final Function1 onItemClick;
    public final Function2 onLoadMore;
    public final Function1 onSortChange;

    /**
     * Parameters arrive in the order LoadedContent takes them, but the fields are declared in a
     * different order. Match them by name when editing.
     */
    public SearchResultsPageContent(SearchResultsState.Loaded state, SearchResultsSort sort, Function1 onSortChange, Map filters,
            RecipeBoxSearchDomainModel query, androidx.compose.foundation.lazy.grid.b gridState, Function1 onQueryChange,
            Function2 onSearch, Function1 onItemClick, Function2 onLoadMore, Function1 onRetry, Function1 onBack,
            SearchAnalytics viewModel, Function0 onClose, int changed, int defaults) {
        this.state = state;
        this.sort = sort;
        this.onSortChange = onSortChange;
        this.filters = filters;
        this.query = query;
        this.gridState = gridState;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) a;
        ((Integer) b).getClass();
        // Bit 1 is set in the stored changed mask before ComposeUtilsKt.interleaveBits transforms
        // it. The default mask goes through the same transform without that bit.
        int changed = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        int defaults = ComposeUtilsKt.interleaveBits(this.defaultFlags);
        SearchResultsPageKt.LoadedContent(this.state, this.sort, this.onSortChange, this.filters, this.query, this.gridState,
                this.onQueryChange, this.onSearch, this.onItemClick, this.onLoadMore, this.onRetry, this.onBack, this.viewModel,
                this.onClose, composer, changed, defaults);
        // The integer argument passed with the composer gets only a null check; the captured masks
        // are used instead.
        return Unit.INSTANCE;
    }
}
