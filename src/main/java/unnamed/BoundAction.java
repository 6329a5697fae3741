/*
 * A zero-argument function that runs one of three captured tasks, chosen by id, using the two
 * objects stored at construction. Id 0 hands an executor and callback to a credential-provider
 * helper and returns its result; id 1 rebuilds a back-stack pager's header, items and footer and
 * notifies its observer; any other id builds a new SavedRecipesPagingSource from a view model's
 * current state and a query string. Fields are cast per branch inside invoke, so the pair passed
 * in must match the id.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource;
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class BoundAction implements Function0 {
    /**
     * Only 0 and 1 have their own branches; 2, 7 or any other value, negatives included, reaches
     * the paging-source branch.
     */
    public final int id;
    public final Object instance;
    public final Object data;

    public BoundAction(int id, Object instance, Object data) {
        this.id = id;
        this.instance = instance;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int i = id;
        Object totalCount = this.data;
        Object savedRecipesState = this.instance;
        switch (i) {
            case 0:
                // Returns whatever the helper returns for the stored executor and callback.
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U((Executor) savedRecipesState, (ResultCallback2) totalCount);
            case 1: {
                StackPageModel pageModel = (BackStackPager) savedRecipesState;
                StateValue backStackEntries = (MutableValue) totalCount;
                // A back stack of 3 entries sets more pages to true; a single entry sets it to
                // false.
                pageModel.setHasMorePages(((List) backStackEntries.getValue()).size() > 1);
                // The first entry becomes the header, the rest the items.
                NavBackStackEntryInfo navBackStackEntryInfo = new NavBackStackEntryInfo((ComposeState) CollectionsKt.T((List) backStackEntries.getValue()));
                List remaining = CollectionsKt.d0(CollectionsKt.H(1, (List) backStackEntries.getValue()));
                ArrayList collection = new ArrayList<>(remaining.size());
                int size = remaining.size();
                for (int index = 0; index < size; index++) {
                    ComposeState entry = (ComposeState) remaining.get(index);
                    collection.add(new NavBackStackEntryInfo(entry));
                }
                EmptyList items = EmptyList.a;
                // All three page fields are set before any observer call, so onChanged sees the
                // new header, items and empty footer together.
                pageModel.header = navBackStackEntryInfo;
                pageModel.items = collection;
                pageModel.footer = items;
                StateHolder12 stateHolder = pageModel.stateHolder;
                // With no state holder or no observer attached, the fields still change but no one
                // is told.
                if (stateHolder != null) {
                    Observer2 observer = stateHolder.observer;
                    if (observer != null) {
                        observer.onChanged(pageModel);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SavedRecipesViewModel viewModel = (SavedRecipesViewModel) savedRecipesState;
                String queryName = (String) totalCount;
                // Each field below comes from its own getValue call on the state flow rather than
                // from one saved state object.
                StateFlowImpl stateFlow = viewModel.stateFlow;
                // This flag drives two choices below: MostRecent sends a null sort and the
                // RecipeBox page, and any other sort sends its query value and the Search page.
                boolean mostRecent = ((SavedRecipesState) stateFlow.getValue()).sort == RecipeBoxSort.MostRecent;
                SearchSavedRecipesRepository searchSavedRecipesRepository = viewModel.repository;
                Set<SearchTag> filters = ((SavedRecipesState) stateFlow.getValue()).searchTags;
                RecipeBoxQuery cookTime = ((SavedRecipesState) stateFlow.getValue()).cookTime;
                String sortValue = ((SavedRecipesState) stateFlow.getValue()).sort.getQueryValue();
                // The most-recent order is the default and is not sent.
                String sortParam = mostRecent ? null : sortValue;
                Integer recipeCount = ((SavedRecipesState) stateFlow.getValue()).totalCount;
                SearchSavedRecipesRepository.SourcePage page = mostRecent
                        ? SearchSavedRecipesRepository.SourcePage.RecipeBox
                        : SearchSavedRecipesRepository.SourcePage.Search;
                RecipeClickAction2 clickAction = new RecipeClickAction2(7, viewModel);
                DispatchingFunction1 dispatch = new DispatchingFunction1(9, viewModel);
                // Every invoke builds a fresh paging source, passing the query and the state
                // fields read above along with the repository and both callbacks.
                return new SavedRecipesPagingSource(searchSavedRecipesRepository, queryName, null, filters, cookTime, sortParam, recipeCount, page, clickAction, dispatch,
                        null, null, 3076);
            }
        }
    }
}
