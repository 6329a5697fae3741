/*
 * Updates the search view model's state flow from a callback value. Kind 0 writes an Integer index
 * into the SearchState, and any other kind writes a filters Map. Both build a copy of the current
 * state and retry until stateFlow.j returns true.
 */
package unnamed;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final int kind;
    public final RecipeBoxSearchViewModel viewModel;

    public StateUpdater2(RecipeBoxSearchViewModel searchViewModel$delegate, int kind) {
        this.kind = kind;
        this.viewModel = searchViewModel$delegate;
    }

    @Override
    public final Object invoke(Object t) {
        BaseViewModel model = viewModel;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException for a null argument.
                int index = (Integer) t;
                kotlinx.coroutines.flow.b0 stateFlow = model.stateFlow;

                Object state;
                // The current value is re-read and a fresh copy built each time stateFlow.j
                // returns false, so each attempt starts from the latest read.
                do {
                    state = stateFlow.getValue();
                } while(!stateFlow.j(state, SearchState.copy$default((SearchState) state, null, null, null, false, index, false, null, null, null, null, null, 2031)));

                return Unit.INSTANCE;
            default:
                Map filters = (Map) t;
                kotlinx.coroutines.flow.b0 filterStateFlow = model.stateFlow;

                Object filterState;
                do {
                    filterState = filterStateFlow.getValue();
                } while(!filterStateFlow.j(filterState, SearchState.copy$default((SearchState) filterState, null, null, null, false, 0, false, null, null, null, null, filters, 1023)));

                return Unit.INSTANCE;
        }
    }
}
