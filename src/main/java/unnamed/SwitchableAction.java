/*
 * Packs three deferred actions into one Function0, chosen by switchToHandler, with three untyped
 * slots cast per case. Case 0 builds a SavedRecipesPagingSource for a query and folder from the
 * view model's current state. Case 1 updates a component group and may navigate. Any other value
 * closes a sort options list and passes the chosen option on.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;
import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository;
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxSearchViewModel2;
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class SwitchableAction implements Function0 {
    public final int switchToHandler;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchableAction(Object obj, Object arg, Object aObj, int obj2) {
        switchToHandler = obj2;
        this.first = obj;
        this.second = arg;
        this.third = aObj;
    }

    @Override
    public final Object invoke() {
        switch (switchToHandler) {
            case 0:
                RecipeBoxSearchViewModel2 viewModel = (RecipeBoxSearchViewModel2) first;
                String query = (String) second;
                String folderId = (String) third;
                StateFlowImpl viewState = viewModel.stateFlow;

                // A MostRecent sort changes two arguments together: the sort key becomes null and
                // the page is RecipeBox. Any other sort passes its sortKey with the Search page.
                // Example: MostRecent gives (null, RecipeBox).
                boolean flag = ((SharedFolderState) viewState.getValue()).sort == RecipeBoxSort.MostRecent;
                SearchSavedRecipesRepository repositoryRef = viewModel.repository;
                Set<RecipeFilter> filterSet = ((SharedFolderState) viewState.getValue()).searchFilters;
                CookTimeFilter filterItem = ((SharedFolderState) viewState.getValue()).cookTime;
                RecipeBoxSort sortType = ((SharedFolderState) viewState.getValue()).sort;
                String sortKey = sortType.sortKey();
                String sortVal = flag ? null : sortKey;
                Integer ratingFilter = ((SharedFolderState) viewState.getValue()).rating;
                SearchSavedRecipesRepository.SourcePage page = flag ? SearchSavedRecipesRepository.SourcePage.RecipeBox : SearchSavedRecipesRepository.SourcePage.Search;
                // The source gets the view model through ActionDispatcher2 with tag 11,
                // SwitchedHandler with tag 7 and a RecipeBoxLoader for the same query, plus
                // folderId.
                return new SavedRecipesPagingSource(repositoryRef, query, null, filterSet, filterItem, sortVal, ratingFilter, page, new ActionDispatcher2(11, viewModel), new SwitchedHandler(7, viewModel), new RecipeBoxLoader(viewModel, query), folderId, 4);
            case 1:
                ColorGroup colorGroup = (ColorGroup) first;
                Function1 callback = (Function1) second;
                Function1 navAction = (Function1) third;
                // While searchActive is set, callback receives a copy with the search cleared, and
                // navAction is not invoked.
                if (colorGroup.searchActive) {
                    // Both copies pass null and false for the same fields and differ only in the
                    // last argument, 15 versus 11.
                    callback.invoke(ColorGroup.copy(colorGroup, null, false, null, 15));
                } else {
                    callback.invoke(ColorGroup.copy(colorGroup, null, false, null, 11));
                    navAction.invoke(ShowkaseCurrentScreen.COMPONENTS_IN_A_GROUP);
                }
                return Unit.INSTANCE;
            default:
                Function1 onDismiss = (Function1) first;
                SortOption option = (SortOption) second;
                MutableValue optionsVisible = (MutableValue) third;
                // optionsVisible is already false by the time onDismiss receives the option.
                optionsVisible.setValue(Boolean.FALSE);
                onDismiss.invoke(option);
                return Unit.INSTANCE;
        }
    }
}
