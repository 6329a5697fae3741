/*
 * Builds the saved-recipes screen as a Function2 that takes a Composer and an int of flags. It
 * resolves a SavedRecipesViewModel from the current ViewModelStoreOwner and reads that model's
 * state and paging data. It also reads the filter, folder and selection state of the fragment's
 * view models. Effects then react to the query, the count, the filters and the selected tags. A
 * scaffold renders a top bar and grid content from these values, plus two optional parts: an
 * edit-folder dialog, driven by a locally held Pair, and a share bottom sheet, driven by the
 * fragment's ShareSheetViewModel. Each callback object is rebuilt only when a composer.w,
 * composer.I or composer.b check on its captured inputs is true, or when composer.v returned
 * empty; otherwise the object returned by composer.v is used as is.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import com.peltador.cooking.coreui.extensions.RememberLastKnownCountKt;
import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.features.share.component.ShareBottomSheetKt;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.organize.components.EditFolderDetailsDialogKt;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BaseViewModel;
import unnamed.BoundAction;
import unnamed.ClearCallbacks;
import unnamed.CollectionAdditions;
import unnamed.CollectionUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposeErrors;
import unnamed.DefaultUnitCallback;
import unnamed.DismissDialogAction;
import unnamed.EffectRunner;
import unnamed.FilterState;
import unnamed.Function2Dispatcher;
import unnamed.GridState;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.LifecycleState;
import unnamed.LocalViewModelStoreOwnerProvider;
import unnamed.MaterialThemeAccess;
import unnamed.MutableValue;
import unnamed.NavigationController;
import unnamed.PillData;
import unnamed.ResetPairAction;
import unnamed.SavedRecipesGridContent;
import unnamed.SavedRecipesState;
import unnamed.SavedRecipesTopBar;
import unnamed.ScaffoldCall;
import unnamed.ShareEventListener;
import unnamed.ShareSheetCloseAction;
import unnamed.ShareSheetDigEventHandler;
import unnamed.UnitCallbackHolder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;

/**
 * Captures only the fragment; invoke gets every other value from it, from the resolved view model
 * or from what composer returns.
 */
public final class SavedRecipesScreen2 implements Function2 {
    /**
     * Source of shareSheetViewModelLazy, the filter and folder view models and the arguments of
     * most callbacks below; it is passed to composer.w wherever a callback captures it, so those
     * callbacks are rebuilt for a different fragment.
     */
    public final SavedRecipesFragment fragment;

    public SavedRecipesScreen2(SavedRecipesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavedRecipesFragment fragment = this.fragment;
        ViewModelLazy shareSheetViewModelLazy = fragment.shareSheetViewModelLazy;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false exactly when the two low flag bits equal 2: flags 6 (binary
        // 110) give 2 and false, while flags 7 give 3 and true; when composer.o returns false only
        // composer.C() runs.
        if (composer.o(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean fragmentChanged = composer.w(fragment);
            Object it = composer.v();
            Composer.Companion.a empty = Composer.Companion.a;
            // The dispatcher captures the fragment, so a new one is made when fragmentChanged is
            // true or composer.v returned empty.
            if (fragmentChanged || it == empty) {
                it = new Function2Dispatcher(3, fragment);
                composer.p(it);
            }
            // Runs on every pass with whichever dispatcher instance was chosen just above.
            ClearCallbacks.register(fragment, (Function2) it);
            composer.u(1890788296);
            ViewModelOwner owner = LocalViewModelStoreOwnerProvider.current(composer);
            // Without an owner the view model cannot be resolved, so the method calls
            // ComposeErrors.fail with a message and returns null instead of Unit.
            if (owner == null) {
                ComposeErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelFactory factory = HiltViewModelFactoryProvider.factory(owner, composer);
            composer.u(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner gets ViewModelExtras.Empty.INSTANCE, so resolve always
            // receives a non-null extras value.
            ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : ViewModelExtras.Empty.INSTANCE;
            // The class object, the owner, the Hilt factory and the extras are all passed to
            // ViewModelResolver.resolve; the result is cast to SavedRecipesViewModel below.
            BaseViewModel resolved = ViewModelResolver.resolve(SavedRecipesViewModel.class, owner, factory, extras,
                    composer);
            composer.H();
            composer.H();
            SavedRecipesViewModel viewModel = (SavedRecipesViewModel) resolved;
            // The four flows are converted again on every pass; each getValue() below reads the
            // current value, so the keys and the arguments built later follow the latest state.
            MutableValue state = SnapshotStateKt.b(viewModel.state, composer);
            LazyPagingItems pagingItems = LazyPagingItemsKt.a(viewModel.pagingData, composer);
            MutableValue filterState = SnapshotStateKt.b(fragment.getFilterViewModel().state, composer);
            MutableValue folderState = SnapshotStateKt.b(fragment.getFolderViewModel().folderState, composer);
            MutableValue selectionState = SnapshotStateKt.b(fragment.getFolderViewModel().selectionState, composer);
            Object it2 = composer.v();
            if (it2 == empty) {
                // editDialogState starts out holding null and is created only while composer.v
                // returns empty, so later passes keep the same holder. The top bar receives this
                // holder, and a non-null Pair in it opens the edit dialog further down.
                it2 = SnapshotStateKt.g(null);
                composer.p(it2);
            }
            MutableValue editDialogState = (MutableValue) it2;
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.w(fragment) | composer.w(viewModel);
            Object it3 = composer.v();
            // This callback is launched with Unit.INSTANCE, the same object on every pass, so its
            // first argument never differs from one pass to the next.
            if (changed || it3 == empty) {
                it3 = new SavedRecipesFragment$onCreateView$1$1$1$2$1(fragment, viewModel, null);
                composer.p(it3);
            }
            EffectRunner.launch(composer, unit, (Function2) it3);
            List<PillTag> pillTags = ((FilterState) filterState.getValue()).pillTags;
            // filterState joins the check because this callback reads it; the current pillTags
            // list is the value passed with it to EffectRunner.launch.
            boolean changed2 = composer.w(viewModel) | composer.w(fragment) | composer.I(filterState);
            Object it4 = composer.v();
            if (changed2 || it4 == empty) {
                it4 = new SavedRecipesFragment$onCreateView$1$1$1$3$1(null, filterState, fragment, viewModel);
                composer.p(it4);
            }
            EffectRunner.launch(composer, pillTags, (Function2) it4);
            // Any one of these five values differing between passes changes the array given to
            // launchForKeys; for example, typing into the query changes keys[0], and a count going
            // from 12 to 13 changes keys[1].
            Object[] keys = new Object[5];
            boolean isLoading = pagingItems.e().a instanceof LoadState.Loading;
            keys[0] = ((SavedRecipesState) state.getValue()).query;
            keys[1] = ((SavedRecipesState) state.getValue()).totalCount;
            keys[2] = ((FilterState) filterState.getValue()).enabled;
            keys[3] = ((FilterState) filterState.getValue()).appliedFilters();
            keys[4] = isLoading;
            // isLoading is captured by value, so the result of composer.b(isLoading) is or-ed in
            // to rebuild the callback when the flag flips from false to true or back.
            boolean changed3 = composer.I(filterState) | composer.b(isLoading) | composer.w(fragment)
                    | composer.I(state);
            Object it5 = composer.v();
            if (changed3 || it5 == empty) {
                it5 = new SavedRecipesFragment$onCreateView$1$1$1$4$1(isLoading, fragment, filterState, state, null);
                composer.p(it5);
            }
            EffectRunner.launchForKeys(keys, (Function2) it5, composer);
            // Flattens every group's tags, keeps those with status PillStatus.SELECTED and maps
            // them to ids. Groups [A selected, B] and [C selected] give allTags [A, B, C],
            // selectedTags [A, C] and ids [idA, idC]; with no groups or no selected tag the id
            // list is empty.
            Iterable pillGroups = ((FilterState) filterState.getValue()).pillGroups;
            ArrayList allTags = new ArrayList<>();
            for (PillData pillData : (Iterable<PillData>) pillGroups) {
                CollectionAdditions.addAll(allTags, pillData.tags);
            }
            ArrayList selectedTags = new ArrayList<>();
            for (Object next : allTags) {
                if (((PillTag) next).getStatus() == PillStatus.SELECTED) {
                    selectedTags.add(next);
                }
            }
            ArrayList selectedIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selectedTags, 10));
            for (PillTag tag : (ArrayList<PillTag>) selectedTags) {
                selectedIds.add(tag.getId());
            }
            // The result of CollectionsKt.i0 over the ids is passed with the filter's enabled flag
            // to launchForPair, so selecting one more tag or toggling enabled changes that pair.
            List selectedIdSet = CollectionsKt.i0(selectedIds);
            Boolean enabled = ((FilterState) filterState.getValue()).enabled;
            boolean changed4 = composer.I(filterState) | composer.w(fragment) | composer.w(viewModel);
            Object it6 = composer.v();
            if (changed4 || it6 == empty) {
                it6 = new SavedRecipesFragment$onCreateView$1$1$1$5$1(null, filterState, fragment, viewModel);
                composer.p(it6);
            }
            EffectRunner.launchForPair(selectedIdSet, enabled, (Function2) it6, composer);
            // One LazyGridState is created here and handed to the grid content lambda, so the
            // grid's scroll position lives outside that lambda.
            LazyGridState gridState = GridState.rememberGridState(composer);
            Integer totalCount = ((SavedRecipesState) state.getValue()).totalCount;
            // The count is only taken while the refresh has finished loading.
            int rememberLastKnownCount = RememberLastKnownCountKt.rememberLastKnownCount(
                    pagingItems.e().a instanceof LoadState.NotLoading ? totalCount : null, composer);
            long backgroundColor = MaterialThemeAccess.colors(composer).backgroundColor;
            // The top bar gets the fragment, the selection state and editDialogState. The grid
            // gets the paging items, the folder and selection state, the grid state, the last
            // known count, the filter state, the view model and the screen state. Each lambda is
            // wrapped by ComposableLambdas.rememberLambda with its own int id, and the theme's
            // backgroundColor is passed alongside.
            ScaffoldCall.render(null,
                    ComposableLambdas.rememberLambda(1328875498,
                            new SavedRecipesTopBar(fragment, selectionState, editDialogState, 3), composer),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.rememberLambda(1345679925, new SavedRecipesGridContent(pagingItems, folderState,
                            selectionState, fragment, gridState, rememberLastKnownCount, filterState, viewModel, state),
                            composer),
                    composer, 805306416, 445);
            // A null Pair composes nothing in this spot; otherwise the Pair's two strings become
            // the dialog's first and second string arguments.
            Pair pair = (Pair) editDialogState.getValue();
            if (pair == null) {
                composer.J(-850798264);
                composer.D();
            } else {
                composer.J(-850798263);
                String first = (String) pair.a();
                String second = (String) pair.b();
                // ResetPairAction captures only editDialogState and is built once;
                // DismissDialogAction also captures the fragment and is rebuilt when
                // fragmentChanged2 is true.
                Object it7 = composer.v();
                if (it7 == empty) {
                    it7 = new ResetPairAction(editDialogState, 2);
                    composer.p(it7);
                }
                Function0 function0 = (Function0) it7;
                boolean fragmentChanged2 = composer.w(fragment);
                Object it8 = composer.v();
                if (fragmentChanged2 || it8 == empty) {
                    it8 = new DismissDialogAction(1, fragment, editDialogState);
                    composer.p(it8);
                }
                EditFolderDetailsDialogKt.EditFolderDetailsDialog(3072, composer, null, first, second, function0,
                        (Function2) it8);
                Unit unit2 = Unit.INSTANCE;
                composer.D();
            }
            // The share sheet's state is read on each pass; the sheet is composed only while
            // isVisible is true, and the else branch composes nothing.
            LifecycleState shareState = androidx.lifecycle.compose.a.c(
                    ((ShareSheetViewModel) shareSheetViewModelLazy.getValue()).state, composer);
            if (((NavigationController) shareState.getValue()).isVisible) {
                composer.J(-849810944);
                NavigationController navigationController = (NavigationController) shareState.getValue();
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) shareSheetViewModelLazy.getValue();
                boolean viewModelChanged = composer.w(shareSheetViewModel);
                Object it9 = composer.v();
                if (viewModelChanged || it9 == empty) {
                    // The action names ShareSheetViewModel.submitAction by name and descriptor and
                    // captures shareSheetViewModel, so it is rebuilt when viewModelChanged is
                    // true; the sheet receives it as a Function1.
                    SavedRecipesFragment$onCreateView$1$1$1$9$1 submitAction = new SavedRecipesFragment$onCreateView$1$1$1$9$1(1,
                            shareSheetViewModel, ShareSheetViewModel.class, "submitAction",
                            "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                    composer.p(submitAction);
                    it9 = submitAction;
                }
                BoundAction boundAction = (BoundAction) it9;
                Object it10 = composer.v();
                // The callback holder, the close action and the event handler capture nothing from
                // this pass, so each is built only while composer.v returns empty and is never
                // rebuilt.
                if (it10 == empty) {
                    it10 = new UnitCallbackHolder(new DefaultUnitCallback(5));
                    composer.p(it10);
                }
                UnitCallbackHolder unitCallbackHolder = (UnitCallbackHolder) it10;
                Function1 function1 = (Function1) boundAction;
                Object it11 = composer.v();
                if (it11 == empty) {
                    it11 = new ShareSheetCloseAction(3);
                    composer.p(it11);
                }
                Function0 function02 = (Function0) it11;
                Object it12 = composer.v();
                if (it12 == empty) {
                    it12 = new ShareSheetDigEventHandler();
                    composer.p(it12);
                }
                // Passes the visible state, the bound submit function, null as the third argument,
                // the close action, the callback holder and the event handler.
                ShareBottomSheetKt.ShareBottomSheet(navigationController, function1, null, function02,
                        unitCallbackHolder, (ShareEventListener) it12, composer, 199688);
                composer.D();
            } else {
                composer.J(-848905124);
                composer.D();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
