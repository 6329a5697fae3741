/*
 * Builds the shared-folder screen as a Function2 that takes a Composer and an int of flags. It
 * resolves a RecipeBoxSearchViewModel2 from the current ViewModelStoreOwner and reads that model's
 * state and paging data, along with the filter state of the fragment's shared-folder view model. A
 * paging error is turned into a SharedFolderError, which is null when there is none. Effects are
 * started with the fragment's effect key, a constant Unit value, the pill tags, five search and
 * loading values, and the selected tag ids together with the enabled flag. A scaffold renders a
 * top bar and grid content that both receive the computed error, and a share bottom sheet is added
 * while the ShareSheetViewModel state is visible.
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
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxSearchViewModel2;
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError;
import com.peltador.cooking.recipebox.paging.DomainErrorException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BaseViewModel;
import unnamed.BookmarksLoadingAction;
import unnamed.BoundAction;
import unnamed.CollectionAdditions;
import unnamed.CollectionUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposeErrors;
import unnamed.EffectKey;
import unnamed.EffectRunner;
import unnamed.ErrorInfo;
import unnamed.FilterState;
import unnamed.GridState;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.LifecycleState;
import unnamed.LocalViewModelStoreOwnerProvider;
import unnamed.MaterialThemeAccess;
import unnamed.MutableValue;
import unnamed.NavigationController;
import unnamed.PillData;
import unnamed.ScaffoldCall;
import unnamed.ShareEventListener;
import unnamed.ShareSheetDismissAction;
import unnamed.SharedFolderGridContent;
import unnamed.SharedFolderShareEventHandler;
import unnamed.SharedFolderState;
import unnamed.SharedFolderTopBar;
import unnamed.UnitCallbackHolder;
import unnamed.UnreachableBranch;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;

/**
 * Captures only the fragment; invoke gets every other value from it, from the resolved view model
 * or from what composer returns.
 */
public final class SharedFolderScreen2 implements Function2 {
    public final SharedFolderFragment fragment;

    public SharedFolderScreen2(SharedFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fragment provides shareSheetViewModelLazy, the shared-folder view model and the
        // effect key, and it is passed to composer.w for every callback that captures it.
        SharedFolderFragment fragment = this.fragment;
        ViewModelLazy shareSheetViewModelLazy = fragment.shareSheetViewModelLazy;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the two low flag bits equal 2: for example, flags
        // 2 give false and flags 3 give true. When composer.o returns false, the body is skipped
        // and only composer.C() runs.
        if (composer.o(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.u(1890788296);
            ViewModelOwner owner = LocalViewModelStoreOwnerProvider.current(composer);
            // noCount stays null; it is what rememberLastKnownCount receives whenever the paging
            // state is not NotLoading.
            Integer noCount = null;
            // With no owner there is nothing to resolve from, so the method calls
            // ComposeErrors.fail and returns null instead of Unit.INSTANCE.
            if (owner == null) {
                ComposeErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelFactory factory = HiltViewModelFactoryProvider.factory(owner, composer);
            composer.u(1729797275);
            // Any owner that is not a HasDefaultViewModelProviderFactory falls back to
            // ViewModelExtras.Empty.INSTANCE, so resolve never receives null extras.
            ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : ViewModelExtras.Empty.INSTANCE;
            BaseViewModel resolved = ViewModelResolver.resolve(RecipeBoxSearchViewModel2.class, owner, factory,
                    extras, composer);
            composer.H();
            composer.H();
            RecipeBoxSearchViewModel2 recipeBoxSearchViewModel2 = (RecipeBoxSearchViewModel2) resolved;
            // The view model state, its paging data and the fragment's filter state are read again
            // on each pass, so the error, keys and arguments below follow the latest values.
            MutableValue state = SnapshotStateKt.b(recipeBoxSearchViewModel2.state, composer);
            LazyPagingItems pagingItems = LazyPagingItemsKt.a(recipeBoxSearchViewModel2.pagingData, composer);
            MutableValue filterState = SnapshotStateKt.b(fragment.getSharedFolderViewModel().state, composer);
            LoadState loadState = pagingItems.e().a;
            LoadState.Error errorState;
            // errorState is set only when loadState is a LoadState.Error; a loading or not-loading
            // state leaves it null, and the screen error then stays null.
            if (loadState instanceof LoadState.Error) {
                errorState = (LoadState.Error) loadState;
            } else {
                errorState = null;
            }
            // Maps a failed refresh to the error shown for the shared folder.
            Throwable throwable;
            SharedFolderError error;
            // A non-null throwable always yields a non-null error, unless the switch below fails.
            // For example, a DomainErrorException whose error type has ordinal 5 yields EXPIRED,
            // while a plain RuntimeException yields CANT_OPEN.
            if (errorState != null && (throwable = errorState.b) != null) {
                DomainErrorException domainErrorException;
                if (throwable instanceof DomainErrorException) {
                    domainErrorException = (DomainErrorException) throwable;
                } else {
                    domainErrorException = null;
                }
                ErrorInfo errorInfo;
                if (domainErrorException != null && (errorInfo = domainErrorException.getError()) != null) {
                    // The mapping depends on declaration order in the error type's enum. Ordinal 5
                    // gives EXPIRED, ordinals 0 to 4 and 6 give CANT_OPEN, and any other ordinal
                    // reaches UnreachableBranch.fail() and returns null from invoke. Reordering or
                    // adding constants changes which errors show as expired.
                    switch (errorInfo.type.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                            error = SharedFolderError.CANT_OPEN;
                            break;
                        case 5:
                            error = SharedFolderError.EXPIRED;
                            break;
                        default:
                            UnreachableBranch.fail();
                            return null;
                    }
                } else {
                    // A DomainErrorException whose getError() returns null is treated like any
                    // other exception and shows CANT_OPEN.
                    error = SharedFolderError.CANT_OPEN;
                }
            } else {
                error = null;
            }
            // The fragment's EffectKey is the first argument of this launch, so a different key
            // object from getEffectKey() is what differs between passes for it. The callback
            // captures the view model and the fragment, and it is rebuilt when either check is
            // true.
            EffectKey effectKey = fragment.getEffectKey();
            boolean changed = composer.w(recipeBoxSearchViewModel2) | composer.w(fragment);
            Object it = composer.v();
            Composer.Companion.a empty = Composer.Companion.a;
            if (changed || it == empty) {
                it = new SharedFolderFragment$onCreateView$1$1$1$1$1(recipeBoxSearchViewModel2, fragment, null);
                composer.p(it);
            }
            EffectRunner.launch(composer, effectKey, (Function2) it);
            Unit unit = Unit.INSTANCE;
            boolean changed2 = composer.w(recipeBoxSearchViewModel2) | composer.w(fragment);
            Object it2 = composer.v();
            if (changed2 || it2 == empty) {
                it2 = new SharedFolderFragment$onCreateView$1$1$1$2$1(recipeBoxSearchViewModel2, fragment, null);
                composer.p(it2);
            }
            // Unit.INSTANCE is the same object on every pass, so this launch's first argument
            // never changes between passes.
            EffectRunner.launch(composer, unit, (Function2) it2);
            List<PillTag> pillTags = ((FilterState) filterState.getValue()).pillTags;
            // This callback captures the view model and filterState but not the fragment, so only
            // those two are checked.
            boolean changed3 = composer.w(recipeBoxSearchViewModel2) | composer.I(filterState);
            Object it3 = composer.v();
            if (changed3 || it3 == empty) {
                it3 = new SharedFolderFragment$onCreateView$1$1$1$3$1(recipeBoxSearchViewModel2, filterState, null);
                composer.p(it3);
            }
            EffectRunner.launch(composer, pillTags, (Function2) it3);
            // The five values are the query, totalCount, the enabled flag, the applied filters and
            // isLoading. A change in any one alters the array given to launchForKeys; for example,
            // a refresh starting turns keys[4] from false to true.
            Object[] keys = new Object[5];
            boolean isLoading = pagingItems.e().a instanceof LoadState.Loading;
            keys[0] = ((SharedFolderState) state.getValue()).query;
            keys[1] = ((SharedFolderState) state.getValue()).totalCount;
            keys[2] = ((FilterState) filterState.getValue()).enabled;
            keys[3] = ((FilterState) filterState.getValue()).appliedFilters();
            keys[4] = isLoading;
            // isLoading is captured by value, so the result of composer.b(isLoading) is or-ed in
            // to rebuild the callback whenever the flag flips.
            boolean changed4 = composer.I(filterState) | composer.b(isLoading) | composer.w(fragment)
                    | composer.I(state);
            Object it4 = composer.v();
            if (changed4 || it4 == empty) {
                SharedFolderFragment$onCreateView$1$1$1$4$1 sharedFolderFragment$onCreateView$1$1$1$4$1 = new SharedFolderFragment$onCreateView$1$1$1$4$1(isLoading,
                        fragment, filterState, state, null);
                composer.p(sharedFolderFragment$onCreateView$1$1$1$4$1);
                it4 = sharedFolderFragment$onCreateView$1$1$1$4$1;
            }
            EffectRunner.launchForKeys(keys, (Function2) it4, composer);
            // Groups [X] and [Y selected, Z selected] give allTags [X, Y, Z], selectedTags [Y, Z]
            // and ids [idY, idZ]; no groups or no selected tags give an empty id list.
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
            // The result of CollectionsKt.i0 over the ids is paired with enabled for
            // launchForPair, so a change to either value changes the pair.
            List selectedIdSet = CollectionsKt.i0(selectedIds);
            Boolean enabled = ((FilterState) filterState.getValue()).enabled;
            boolean changed5 = composer.I(filterState) | composer.w(fragment) | composer.w(recipeBoxSearchViewModel2);
            Object it5 = composer.v();
            if (changed5 || it5 == empty) {
                it5 = new SharedFolderFragment$onCreateView$1$1$1$5$1(fragment, recipeBoxSearchViewModel2, filterState,
                        null);
                composer.p(it5);
            }
            EffectRunner.launchForPair(selectedIdSet, enabled, (Function2) it5, composer);
            // The grid state is created here and passed into the grid content, so scrolling lives
            // outside that lambda.
            LazyGridState gridState = GridState.rememberGridState(composer);
            Integer totalCount = ((SharedFolderState) state.getValue()).totalCount;
            // The count is only taken while the refresh has finished loading.
            int rememberLastKnownCount = RememberLastKnownCountKt.rememberLastKnownCount(
                    pagingItems.e().a instanceof LoadState.NotLoading ? totalCount : noCount, composer);
            // This screen uses the theme's secondaryBackgroundColor for the scaffold.
            long backgroundColor = MaterialThemeAccess.colors(composer).secondaryBackgroundColor;
            // The same error value reaches the top bar, together with the fragment, the state and
            // the paging items, and the grid content, together with the paging items, the
            // fragment, the last known count, the grid state, the filter state, the view model and
            // the state. A change in the paging error therefore affects both.
            ScaffoldCall.render(null,
                    ComposableLambdas.rememberLambda(1761613194,
                            new SharedFolderTopBar(fragment, error, state, pagingItems), composer),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.rememberLambda(1778417621, new SharedFolderGridContent(error, pagingItems,
                            fragment, rememberLastKnownCount, gridState, filterState, recipeBoxSearchViewModel2, state),
                            composer),
                    composer, 805306416, 445);
            LifecycleState shareState = androidx.lifecycle.compose.a.c(
                    ((ShareSheetViewModel) shareSheetViewModelLazy.getValue()).state, composer);
            // The sheet is composed only while the share state's isVisible is true; the else
            // branch composes nothing.
            if (((NavigationController) shareState.getValue()).isVisible) {
                composer.J(1626939133);
                NavigationController navigationController = (NavigationController) shareState.getValue();
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) shareSheetViewModelLazy.getValue();
                boolean viewModelChanged = composer.w(shareSheetViewModel);
                Object it6 = composer.v();
                if (viewModelChanged || it6 == empty) {
                    // The action refers to ShareSheetViewModel.submitAction by name and descriptor
                    // and captures shareSheetViewModel, so it is rebuilt when viewModelChanged is
                    // true.
                    it6 = new SharedFolderFragment$onCreateView$1$1$1$8$1(1, shareSheetViewModel,
                            ShareSheetViewModel.class, "submitAction",
                            "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                    composer.p(it6);
                }
                BoundAction boundAction = (BoundAction) it6;
                // The holder, the dismiss action and the event handler capture nothing, so each is
                // built once while composer.v returns empty and is then reused on every later
                // pass.
                Object it7 = composer.v();
                if (it7 == empty) {
                    it7 = new UnitCallbackHolder(new BookmarksLoadingAction(4));
                    composer.p(it7);
                }
                UnitCallbackHolder unitCallbackHolder = (UnitCallbackHolder) it7;
                Function1 function1 = (Function1) boundAction;
                Object it8 = composer.v();
                if (it8 == empty) {
                    it8 = new ShareSheetDismissAction(3);
                    composer.p(it8);
                }
                Function0 function0 = (Function0) it8;
                Object it9 = composer.v();
                if (it9 == empty) {
                    it9 = new SharedFolderShareEventHandler();
                    composer.p(it9);
                }
                // Passes the visible state, the bound submit function, null as the third argument,
                // the dismiss action, the callback holder and the event handler.
                ShareBottomSheetKt.ShareBottomSheet(navigationController, function1, null, function0,
                        unitCallbackHolder, (ShareEventListener) it9, composer, 199688);
                composer.D();
            } else {
                composer.J(1627601820);
                composer.D();
            }
        } else {
            composer.C();
        }
        // Both branches reach this return; only the missing-owner case and the unexpected-ordinal
        // case return null earlier.
        return Unit.INSTANCE;
    }
}
