/*
 * Single Function2 holding the Compose content for three fragments, chosen by caseIndex. Case 0
 * renders the all-folders screen with its edit, create and share dialogs, case 1 renders the
 * collection-folder screen, and any other value renders the recipe-detail scaffold. extra carries
 * the input for each case: a CloseableSource of OrganizeRecipeState for case 0, and the
 * ComposeView otherwise. The constructor arguments must match the case, or the casts throw. Every
 * callback and effect body is reused from composer.O() unless that yields the EMPTY marker or a
 * composer.h or composer.f check on its inputs returns true. A replacement is then passed to
 * composer.k0.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.peltador.cooking.features.share.component.ShareComponents;
import com.peltador.cooking.features.share.viewmodel.ShareViewModel;
import com.peltador.cooking.organize.components.OrganizerComponents;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AllFoldersLambda;
import unnamed.AppUtils;
import unnamed.BottomSheetContent;
import unnamed.BottomSheetContentLambda;
import unnamed.CloseableSource;
import unnamed.CollectionFolderState;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposeLambda3;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.CookingUiUtils;
import unnamed.CoroutineScopeHandle;
import unnamed.FolderItemAction;
import unnamed.FolderItemCallback;
import unnamed.FolderNoArgAction;
import unnamed.FolderPairAction;
import unnamed.FolderViewAction;
import unnamed.FoldersScreenActions;
import unnamed.FunctionRef;
import unnamed.KeyValueBase;
import unnamed.LazyDelegate;
import unnamed.MutableState;
import unnamed.OrganizeRecipeState;
import unnamed.ParsingHelpers;
import unnamed.ProviderSeed;
import unnamed.RecentlyViewedCarousel;
import unnamed.RecipeComposeLambda;
import unnamed.RecipeDetailContent;
import unnamed.RecipeOrganizerFolder;
import unnamed.ScaffoldInsets;
import unnamed.ScreenState2;
import unnamed.ShareSheetState;
import unnamed.SheetStateHolder;
import unnamed.StateClearer;
import unnamed.StateSetter;

public final class FragmentComposeContent implements Function2 {
    /**
     * 0 and 1 select the two folder screens. Every other value, negatives included, falls to the
     * recipe-detail default.
     */
    public final int caseIndex;
    public final Fragment fragment;

    /**
     * Held as Object and cast per case. A value of the wrong type throws ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object extra;

    public FragmentComposeContent(Fragment fragment, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // EMPTY is compared by identity against each value from composer.O(). Only that exact
        // marker, not null, triggers creation.
        ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
        Object extra = this.extra;
        Fragment fragment = this.fragment;
        // Each case renders the compose content of a different fragment.
        switch (caseIndex) {
            case 0: {
                AllFoldersFragment allFoldersFragment = (AllFoldersFragment) fragment;
                LazyDelegate shareViewModel = allFoldersFragment.shareViewModel;
                CloseableSource uiState = (CloseableSource) extra;
                int changed = (Integer) changedArg;
                // Trace: changed = 2 or 6 gives 2, so shouldCompose is false, while 0, 1 or 3 make
                // it true. The flag and the low bit go to composer.R, whose result picks rendering
                // or the composer.U() branch at the end of the case.
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer composer = (GapComposer) composerArg;
                if (composer.R(changed & 1, shouldCompose)) {
                    Object cachedFolderState = composer.O();
                    // Only an EMPTY slot creates this state, starting at null, and no key is
                    // checked. Any other value from composer.O() is used as the same MutableState
                    // on later passes.
                    if (cachedFolderState == empty) {
                        cachedFolderState = androidx.compose.runtime.e.k(null);
                        composer.k0(cachedFolderState);
                    }

                    MutableState editingFolderState = (MutableState) cachedFolderState;
                    RecipeOrganizerFolder editingFolder = (RecipeOrganizerFolder) editingFolderState.getValue();
                    // A null folder means no edit dialog is drawn. The branch still runs
                    // composer.a0 and composer.p(false), as every conditional block in this method
                    // does, each branch with its own constant. New content inside a branch has to
                    // stay between that pair.
                    if (editingFolder == null) {
                        composer.a0(-722334751);
                        composer.p(false);
                    } else {
                        composer.a0(-722334750);
                        String title = editingFolder.title;
                        String description = editingFolder.description;
                        Object cachedDismiss = composer.O();
                        // The dismiss lambda captures only editingFolderState, which is itself
                        // reused, so it is built once with no key check.
                        if (cachedDismiss == empty) {
                            cachedDismiss = new StateClearer(editingFolderState, 2);
                            composer.k0(cachedDismiss);
                        }

                        Function0 onDismiss = (Function0) cachedDismiss;
                        // The bitwise | runs both composer.h calls on every pass. With ||, the
                        // second call would be skipped whenever the first returned true. The save
                        // lambda is rebuilt when either the fragment or the edited folder gives
                        // true, and it captures both along with the state.
                        boolean saveInvalid = composer.h(allFoldersFragment) | composer.h(editingFolder);
                        Object cachedSave = composer.O();
                        if (saveInvalid || cachedSave == empty) {
                            cachedSave = new ComposeLambda3(allFoldersFragment, editingFolder, editingFolderState, 3);
                            composer.k0(cachedSave);
                        }

                        // The dialog gets the edited folder's title and description, together with
                        // the dismiss and save callbacks built above.
                        OrganizerComponents.editFolderDetailsDialog(3072, composer, null, title, description, onDismiss,
                                (Function2) cachedSave);
                        composer.p(false);
                    }

                    // The create dialog is drawn only while the current state has isCreatingFolder
                    // set. Its dismiss and create callbacks each run their own composer.h check on
                    // the same fragment.
                    if (((OrganizeRecipeState) uiState.getValue()).isCreatingFolder) {
                        composer.a0(-721406052);
                        boolean fragmentChanged = composer.h(allFoldersFragment);
                        Object cachedCreateDismiss = composer.O();
                        if (fragmentChanged || cachedCreateDismiss == empty) {
                            cachedCreateDismiss = new AllFoldersLambda(allFoldersFragment, 3);
                            composer.k0(cachedCreateDismiss);
                        }

                        Function0 onCreateDismiss = (Function0) cachedCreateDismiss;
                        boolean fragmentChangedForCreate = composer.h(allFoldersFragment);
                        Object cachedCreate = composer.O();
                        if (fragmentChangedForCreate || cachedCreate == empty) {
                            cachedCreate = new FoldersScreenActions(allFoldersFragment, 1);
                            composer.k0(cachedCreate);
                        }

                        OrganizerComponents.createNewFolderDialog(null, onCreateDismiss, (Function2) cachedCreate, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-720594968);
                        composer.p(false);
                    }

                    // effectKey is a Boolean that may be null and is passed as the effect key. The
                    // effect body captures both uiState and the fragment, so composer.f(uiState)
                    // and composer.h(fragment) both guard its rebuild.
                    Boolean effectKey = ((OrganizeRecipeState) uiState.getValue()).effectKey;
                    boolean effectInvalid = composer.f(uiState) | composer.h(allFoldersFragment);
                    Object cachedEffect = composer.O();
                    if (effectInvalid || cachedEffect == empty) {
                        cachedEffect = new AllFoldersFragment$onCreateView$1$1$1$2$1$4$1(allFoldersFragment, uiState, null);
                        composer.k0(cachedEffect);
                    }

                    ComposeUtilsKt.launchedEffect(composer, effectKey, (Function2) cachedEffect);
                    // shareViewModel is a LazyDelegate, and getValue() is called on it here and
                    // again inside the visible branch. Its shareState goes through a.c to give a
                    // CloseableSource read on this pass.
                    CloseableSource shareState = androidx.lifecycle.compose.a.c(
                            ((ShareViewModel) shareViewModel.getValue()).shareState, composer);
                    // The share sheet is drawn only while the current ShareSheetState reports
                    // isVisible. Otherwise the empty a0/p(false) pair runs instead.
                    if (((ShareSheetState) shareState.getValue()).isVisible) {
                        composer.a0(-719628264);
                        ShareSheetState sheetState = (ShareSheetState) shareState.getValue();
                        ShareViewModel viewModel = (ShareViewModel) shareViewModel.getValue();
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cachedAction = composer.O();
                        if (viewModelChanged || cachedAction == empty) {
                            // A reference to ShareViewModel.submitAction, built the same way as
                            // the organize view model's reference. It is rebuilt whenever
                            // composer.h returns true for the view model instance.
                            AllFoldersFragment$onCreateView$1$1$1$2$1$5$1 submitAction = new AllFoldersFragment$onCreateView$1$1$1$2$1$5$1(1,
                                    viewModel, ShareViewModel.class, "submitAction",
                                    "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                            composer.k0(submitAction);
                            cachedAction = submitAction;
                        }

                        FunctionRef actionReference = (FunctionRef) cachedAction;
                        Object cachedHolder = composer.O();
                        // The holder, the dismiss ProviderSeed(8) and the BottomSheetContentLambda
                        // capture neither the fragment nor a view model. Each is therefore built
                        // once, on an EMPTY slot, with no key check.
                        if (cachedHolder == empty) {
                            cachedHolder = new SheetStateHolder(new ProviderSeed(7));
                            composer.k0(cachedHolder);
                        }

                        SheetStateHolder sheetHolder = (SheetStateHolder) cachedHolder;
                        Function1 onAction = (Function1) actionReference;
                        Object cachedShareDismiss = composer.O();
                        if (cachedShareDismiss == empty) {
                            cachedShareDismiss = new ProviderSeed(8);
                            composer.k0(cachedShareDismiss);
                        }

                        Function0 onShareDismiss = (Function0) cachedShareDismiss;
                        Object cachedContent = composer.O();
                        if (cachedContent == empty) {
                            cachedContent = new BottomSheetContentLambda(0);
                            composer.k0(cachedContent);
                        }

                        ShareComponents.ShareBottomSheet(sheetState, onAction, null, onShareDismiss, sheetHolder,
                                (BottomSheetContent) cachedContent, composer, 199688);
                        composer.p(false);
                    } else {
                        composer.a0(-718603032);
                        composer.p(false);
                    }

                    // The folders screen gets its own fresh read of uiState, after the dialogs,
                    // plus four callbacks: FoldersScreenActions variant 2, FolderItemAction
                    // variants 1 and 0, and onEdit.
                    OrganizeRecipeState state = (OrganizeRecipeState) uiState.getValue();
                    boolean fragmentChanged = composer.h(allFoldersFragment);
                    Object cachedFolderAction = composer.O();
                    if (fragmentChanged || cachedFolderAction == empty) {
                        cachedFolderAction = new FoldersScreenActions(allFoldersFragment, 2);
                        composer.k0(cachedFolderAction);
                    }

                    Function2 onFolderAction = (Function2) cachedFolderAction;
                    boolean fragmentChangedForItem = composer.h(allFoldersFragment);
                    Object cachedItemAction = composer.O();
                    if (fragmentChangedForItem || cachedItemAction == empty) {
                        cachedItemAction = new FolderItemAction(allFoldersFragment, 1);
                        composer.k0(cachedItemAction);
                    }

                    Function1 onItemAction = (Function1) cachedItemAction;
                    Object cachedEdit = composer.O();
                    if (cachedEdit == empty) {
                        // onEdit is built around the same editingFolderState that drives the edit
                        // dialog above, so it needs no key check as long as that state object is
                        // reused.
                        cachedEdit = new StateSetter(editingFolderState, 1);
                        composer.k0(cachedEdit);
                    }

                    Function1 onEdit = (Function1) cachedEdit;
                    boolean fragmentChangedForOpen = composer.h(allFoldersFragment);
                    Object cachedOpen = composer.O();
                    if (fragmentChangedForOpen || cachedOpen == empty) {
                        cachedOpen = new FolderItemAction(allFoldersFragment, 0);
                        composer.k0(cachedOpen);
                    }

                    // Positions matter: onFolderAction is a Function2, then three Function1
                    // callbacks in the order item action, edit, open. Swapping two Function1
                    // arguments still compiles but wires the wrong action.
                    AppUtils.foldersScreen(null, state, onFolderAction, onItemAction, onEdit, (Function1) cachedOpen,
                            composer, 24640);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CollectionFolderFragment collectionFolderFragment = (CollectionFolderFragment) fragment;
                ComposeView composeView = (ComposeView) extra;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer composer = (GapComposer) composerArg;
                if (composer.R(changed & 1, shouldCompose)) {
                    // uiState wraps the fragment's getUiState() through e.b. detailIsLiteMode is
                    // read separately from the recipe detail view model's uiState through a.c.
                    CloseableSource uiState = androidx.compose.runtime.e.b(collectionFolderFragment.getUiState(), composer);
                    boolean detailIsLiteMode = ((ScreenState2) androidx.lifecycle.compose.a.c(
                            ((RecipeDetailViewModel) collectionFolderFragment.recipeDetailViewModel.getValue()).uiState,
                            composer).getValue()).isLiteMode;
                    Object state = uiState.getValue();
                    boolean stateInvalid = composer.f(uiState) | composer.h(collectionFolderFragment);
                    Object cachedStateEffect = composer.O();
                    if (stateInvalid || cachedStateEffect == empty) {
                        cachedStateEffect = new CollectionFolderFragment$onCreateView$1$2$1$1$1(uiState, collectionFolderFragment, null);
                        composer.k0(cachedStateEffect);
                    }

                    // The current CollectionFolderState value itself is the effect key. The body,
                    // which captures uiState and the fragment, is rebuilt when composer.f(uiState)
                    // or composer.h(fragment) returns true.
                    ComposeUtilsKt.launchedEffect(composer, state, (Function2) cachedStateEffect);
                    Unit unit = Unit.INSTANCE;
                    boolean fragmentChanged = composer.h(collectionFolderFragment);
                    Object cachedStartEffect = composer.O();
                    if (fragmentChanged || cachedStartEffect == empty) {
                        cachedStartEffect = new CollectionFolderFragment$onCreateView$1$2$1$2$1(collectionFolderFragment, null);
                        composer.k0(cachedStartEffect);
                    }

                    // Unit.INSTANCE is the same object on every pass, so this effect's key never
                    // changes. Only its body can be replaced, after composer.h returns true for
                    // the fragment.
                    ComposeUtilsKt.launchedEffect(composer, unit, (Function2) cachedStartEffect);
                    // Each field is read with its own uiState.getValue() call rather than from one
                    // stored snapshot.
                    KeyValueBase collection = ((CollectionFolderState) uiState.getValue()).collection;
                    boolean isLoading = ((CollectionFolderState) uiState.getValue()).isLoading;
                    List filters = ((CollectionFolderState) uiState.getValue()).filters;
                    boolean isEditMode = ((CollectionFolderState) uiState.getValue()).isEditMode;
                    List recipes = ((CollectionFolderState) uiState.getValue()).recipes;
                    RecipeCollectionSortingUI sorting = ((CollectionFolderState) uiState.getValue()).sorting;
                    boolean isRefreshing = ((CollectionFolderState) uiState.getValue()).isRefreshing;
                    boolean changedForFirstAction = composer.h(collectionFolderFragment);
                    Object cachedFirstAction = composer.O();
                    if (changedForFirstAction || cachedFirstAction == empty) {
                        cachedFirstAction = new FolderNoArgAction(collectionFolderFragment, 2);
                        composer.k0(cachedFirstAction);
                    }

                    Function0 firstAction = (Function0) cachedFirstAction;
                    // The view action captures composeView as well as the fragment, so both are
                    // checked. The other seven callbacks capture only the fragment and check only
                    // it.
                    boolean viewActionInvalid = composer.h(collectionFolderFragment) | composer.h(composeView);
                    Object cachedViewAction = composer.O();
                    if (viewActionInvalid || cachedViewAction == empty) {
                        cachedViewAction = new FolderViewAction(collectionFolderFragment, composeView, 1);
                        composer.k0(cachedViewAction);
                    }

                    Function2 viewAction = (Function2) cachedViewAction;
                    boolean changedForFirstPair = composer.h(collectionFolderFragment);
                    Object cachedFirstPair = composer.O();
                    if (changedForFirstPair || cachedFirstPair == empty) {
                        cachedFirstPair = new FolderPairAction(collectionFolderFragment, 0);
                        composer.k0(cachedFirstPair);
                    }

                    Function2 firstPairAction = (Function2) cachedFirstPair;
                    boolean changedForSecondPair = composer.h(collectionFolderFragment);
                    Object cachedSecondPair = composer.O();
                    if (changedForSecondPair || cachedSecondPair == empty) {
                        cachedSecondPair = new FolderPairAction(collectionFolderFragment, 1);
                        composer.k0(cachedSecondPair);
                    }

                    Function2 secondPairAction = (Function2) cachedSecondPair;
                    boolean changedForSecondAction = composer.h(collectionFolderFragment);
                    Object cachedSecondAction = composer.O();
                    if (changedForSecondAction || cachedSecondAction == empty) {
                        cachedSecondAction = new FolderNoArgAction(collectionFolderFragment, 3);
                        composer.k0(cachedSecondAction);
                    }

                    Function0 secondAction = (Function0) cachedSecondAction;
                    boolean changedForThirdCallback = composer.h(collectionFolderFragment);
                    Object cachedThirdCallback = composer.O();
                    if (changedForThirdCallback || cachedThirdCallback == empty) {
                        cachedThirdCallback = new FolderItemCallback(collectionFolderFragment, 2);
                        composer.k0(cachedThirdCallback);
                    }

                    Function1 thirdCallback = (Function1) cachedThirdCallback;
                    boolean changedForFirstCallback = composer.h(collectionFolderFragment);
                    Object cachedFirstCallback = composer.O();
                    if (changedForFirstCallback || cachedFirstCallback == empty) {
                        cachedFirstCallback = new FolderItemCallback(collectionFolderFragment, 0);
                        composer.k0(cachedFirstCallback);
                    }

                    Function1 firstCallback = (Function1) cachedFirstCallback;
                    boolean changedForSecondCallback = composer.h(collectionFolderFragment);
                    Object cachedSecondCallback = composer.O();
                    if (changedForSecondCallback || cachedSecondCallback == empty) {
                        cachedSecondCallback = new FolderItemCallback(collectionFolderFragment, 1);
                        composer.k0(cachedSecondCallback);
                    }

                    // Callbacks are passed by position as Function0, Function2, Function2,
                    // Function2, Function0, Function1, Function1, Function1. FolderItemCallback
                    // goes in as variants 2, 0, then 1, so reordering same-typed arguments
                    // compiles but changes which handler runs.
                    CookingUiUtils.collectionFolderScreen(collection, isLoading, filters, detailIsLiteMode, isEditMode,
                            recipes, sorting, isRefreshing, firstAction, viewAction, firstPairAction, secondPairAction,
                            secondAction, thirdCallback, firstCallback, (Function1) cachedSecondCallback, composer, 0);
                } else {
                    composer.U();
                }

                return Unit.INSTANCE;
            }
            default: {
                RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) fragment;
                ComposeView composeView = (ComposeView) extra;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                GapComposer composer = (GapComposer) composerArg;
                if (composer.R(changed & 1, shouldCompose)) {
                    Object cachedScope = composer.O();
                    if (cachedScope == empty) {
                        // The composition scope is created once, on an EMPTY slot, from
                        // EmptyCoroutineContext.
                        cachedScope = ComposeUtilsKt.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.k0(cachedScope);
                    }

                    // The field is assigned on every rendering pass, not only on creation, so the
                    // fragment holds the object just taken from composer.O() or just created.
                    recipeDetailFragment.composeScope = (CoroutineScopeHandle) cachedScope;
                    MutableState uiState = androidx.compose.runtime.e.b(
                            ((RecipeDetailViewModel) recipeDetailFragment.getViewModel()).uiState, composer);
                    Object cachedSelection = composer.O();
                    if (cachedSelection == empty) {
                        // selectedState starts at null and is created only on an EMPTY slot. It
                        // reaches the content only through the RecipeComposeLambda built for the
                        // scaffold below.
                        cachedSelection = androidx.compose.runtime.e.k(null);
                        composer.k0(cachedSelection);
                    }

                    MutableState selectedState = (MutableState) cachedSelection;
                    MutableState activityState = androidx.lifecycle.compose.a.c(
                            recipeDetailFragment.getActivityViewModel().events, composer);
                    Unit unit = Unit.INSTANCE;
                    // The first two effects are keyed by Unit.INSTANCE, so their keys never
                    // change. The first captures the fragment, composeView and uiState and checks
                    // all three before its body is rebuilt. The second captures only the fragment.
                    boolean firstInvalid = composer.h(recipeDetailFragment) | composer.f(uiState) | composer.h(composeView);
                    Object cachedFirstEffect = composer.O();
                    if (firstInvalid || cachedFirstEffect == empty) {
                        cachedFirstEffect = new RecipeDetailFragment$onCreateView$1$3$1$1$1(recipeDetailFragment, composeView, uiState, null);
                        composer.k0(cachedFirstEffect);
                    }

                    ComposeUtilsKt.launchedEffect(composer, unit, (Function2) cachedFirstEffect);
                    boolean fragmentChanged = composer.h(recipeDetailFragment);
                    Object cachedSecondEffect = composer.O();
                    if (fragmentChanged || cachedSecondEffect == empty) {
                        cachedSecondEffect = new RecipeDetailFragment$onCreateView$1$3$1$2$1(recipeDetailFragment, null);
                        composer.k0(cachedSecondEffect);
                    }

                    ComposeUtilsKt.launchedEffect(composer, unit, (Function2) cachedSecondEffect);
                    // statusFlag is a Boolean that may be null and is used as the key of the third
                    // effect. content keys the fourth. Both bodies capture uiState, the fragment
                    // and composeView, and are rebuilt when any of the three checks returns true.
                    Boolean statusFlag = ((ScreenState2) uiState.getValue()).statusFlag;
                    boolean flagInvalid = composer.f(uiState) | composer.h(recipeDetailFragment) | composer.h(composeView);
                    Object cachedFlagEffect = composer.O();
                    if (flagInvalid || cachedFlagEffect == empty) {
                        cachedFlagEffect = new RecipeDetailFragment$onCreateView$1$3$1$3$1(recipeDetailFragment, composeView, uiState, null);
                        composer.k0(cachedFlagEffect);
                    }

                    ComposeUtilsKt.launchedEffect(composer, statusFlag, (Function2) cachedFlagEffect);
                    ParsingHelpers content = ((ScreenState2) uiState.getValue()).content;
                    boolean contentInvalid = composer.f(uiState) | composer.h(recipeDetailFragment) | composer.h(composeView);
                    Object cachedContentEffect = composer.O();
                    if (contentInvalid || cachedContentEffect == empty) {
                        cachedContentEffect = new RecipeDetailFragment$onCreateView$1$3$1$4$1(recipeDetailFragment, composeView, uiState, null);
                        composer.k0(cachedContentEffect);
                    }

                    ComposeUtilsKt.launchedEffect(composer, content, (Function2) cachedContentEffect);
                    ScaffoldInsets insets = new ScaffoldInsets(0);
                    // Three slots are filled with composableLambda: RecipeDetailContent variants 0
                    // and 1, and a RecipeComposeLambda that also takes activityState and
                    // selectedState. The remaining arguments are null or zero, apart from the
                    // insets and the trailing integers.
                    RecentlyViewedCarousel.scaffold(null,
                            ComposableLambdaFactory.composableLambda(1468797706, composer, new RecipeDetailContent(recipeDetailFragment, uiState, 0)),
                            null,
                            ComposableLambdaFactory.composableLambda(861082636, composer, new RecipeDetailContent(recipeDetailFragment, uiState, 1)),
                            null, 0, 0L, 0L, insets,
                            ComposableLambdaFactory.composableLambda(1485602133, composer,
                                    new RecipeComposeLambda(recipeDetailFragment, uiState, activityState, selectedState, 1)),
                            composer, 805309488, 245);
                } else {
                    composer.U();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
