/*
 * Click action for a sort option. It always closes the expanded state, then reports the chosen
 * sort only when it differs from the current one.
 */
package unnamed;

import com.peltador.cooking.schema.domain.model.SearchResultsSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortChangeAction implements Function0 {
    public final SearchResultsSort selectedSort;
    public final SearchResultsSort currentSort;
    public final Function1 onSelected;
    public final MutableValueHolder expandedState;

    public SortChangeAction(SearchResultsSort selectedSort, SearchResultsSort currentSort, Function1 onSelected, MutableValueHolder expandedState) {
        this.selectedSort = selectedSort;
        this.currentSort = currentSort;
        this.onSelected = onSelected;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // The menu collapses first, even when the choice matches the current sort.
        this.expandedState.setValue(Boolean.FALSE);
        SearchResultsSort selected = this.selectedSort;
        // Reference comparison: picking the sort already in effect just closes the menu and skips
        // onSelected.
        if (selected != this.currentSort) {
            this.onSelected.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
