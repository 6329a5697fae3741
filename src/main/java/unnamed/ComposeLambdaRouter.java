/*
 * Routes one composable call to one of three screens based on kind, passing four captured values
 * through untyped fields. Kind 0 renders an autocomplete list item, kind 1 builds the shared
 * folder top bar, and any other kind renders the filter sort bar. The first constructor takes the
 * kind from its last argument; the second always uses kind 1. invoke casts the fields back to the
 * types its branch expects, so each constructor's argument order must match that branch.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaRouter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For kinds 0 and 2, first is the modifier and fourth is the callback; second and third must
     * be Strings for kind 0 but a List and a SortOption for the default branch.
     */
    public ComposeLambdaRouter(androidx.compose.ui.b bVar, Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.first = bVar;
        this.second = obj;
        this.third = obj2;
        this.fourth = function1;
    }

    /**
     * Stores the fragment, error state, store and paging data in that order, matching the casts in
     * case 1.
     */
    public ComposeLambdaRouter(SharedFolderFragment sharedFolderFragment, SharedFolderError sharedFolderError, Initializer store, androidx.paging.compose.b bVar) {
        this.kind = 1;
        this.first = sharedFolderFragment;
        this.second = sharedFolderError;
        this.third = store;
        this.fourth = bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The fields are read into locals once so each branch can cast them to its own types.
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj6;
                String textBefore = (String) obj5;
                String style = (String) obj4;
                Function1 onItemClick = (Function1) obj3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags is always given 1, whatever flags the caller passed.
                int changed = ComposeUtilsKt.updateChangedFlags(1);
                AutocompleteListItem.renderAutocompleteListItem(modifier, textBefore, style, onItemClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                SharedFolderFragment fragment2 = (SharedFolderFragment) obj6;
                SharedFolderError uiState = (SharedFolderError) obj5;
                Initializer mviStore = (Initializer) obj4;
                androidx.paging.compose.b pagingData2 = (androidx.paging.compose.b) obj3;
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
                int intValue = (Integer) obj2;
                // When o(...) returns false, C() is called and the top bar is not built for this
                // call.
                if (aVar.o(intValue & 1, (intValue & 3) != 2)) {
                    // A new Insets(0) is passed to the top bar as its insets argument.
                    Insets insets = new Insets(0);
                    float barHeight = TopBarDefaults.barHeight;
                    // Surface is passed as the first color and primaryText as the third, with 0L
                    // in between; 54 is the flags value for this call.
                    TopBarColors colors = TopBarDefaults.colors(MaterialThemeAccess.colors(aVar).surface, 0L, MaterialThemeAccess.colors(aVar).primaryText, aVar, 54);
                    // One remembered lambda wraps the fragment in a LambdaAdapter of kind 6, the
                    // other wraps the state, fragment, store and paging data in a
                    // ComposableLambda2 of kind 1; both use fixed keys so the composer reuses them
                    // across calls.
                    androidx.compose.material3.a.a(DescriptorFactory.topBarContent, null, ComposableLambdas.rememberLambda(1598521457, new LambdaAdapter(6, fragment2), aVar), ComposableLambdas.rememberLambda(335184282, new ComposableLambda2(uiState, fragment2, mviStore, pagingData2, 1), aVar), 0.0f, insets, colors, aVar, 3462, 146);
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here, and the fields are cast to the filter sort
            // types.
            default:
                androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) obj6;
                List options = (List) obj5;
                SortOption selectedSort = (SortOption) obj4;
                Function1 onSortSelected = (Function1) obj3;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeUtilsKt.updateChangedFlags(1);
                FilterSortBar.filterSortBar(modifier2, options, selectedSort, onSortSelected, composer4, changed2);
                return Unit.INSTANCE;
        }
    }
}
