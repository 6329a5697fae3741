/*
 * Composes the all-folders screen and its overlays in a fixed order: an edit dialog for the
 * selected folder, a create-folder dialog, an effect keyed on the open-access alert flag, a share
 * bottom sheet, and then the folder results list, which is drawn on every pass through this
 * branch. The selected folder lives in one holder object created on the first pass. The edit
 * dialog reads it, and DismissFolderAction, EditFolderAction and SelectedFolderUpdater all receive
 * it. Every other callback is rebuilt only when the fragment, folder, state or share view model it
 * was built from is reported changed, or when nothing is stored yet.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;
import androidx.lifecycle.c0;

import com.peltador.cooking.features.share.component.ShareBottomSheetKt;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.organize.components.CreateNewFolderDialogKt;
import com.peltador.cooking.organize.components.EditFolderDetailsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CreateFolderAction;
import unnamed.CreateFolderDismissAction;
import unnamed.DismissFolderAction;
import unnamed.EditFolderAction;
import unnamed.EffectRunner;
import unnamed.FloatStateSource;
import unnamed.FolderActionHandler;
import unnamed.FolderItem;
import unnamed.FolderRetryAction;
import unnamed.FolderScreens;
import unnamed.FolderSelectAction;
import unnamed.FunctionModifiers;
import unnamed.MutableValue;
import unnamed.NavigationController;
import unnamed.OrganizeRecipeState;
import unnamed.SelectedFolderUpdater;
import unnamed.ShareEventHandler;
import unnamed.ShareEventListener;
import unnamed.ShareSheetAction;
import unnamed.ShareSheetCallback;
import unnamed.UnitCallbackHolder;

public final class AllFoldersScreen2 implements Function2 {

    public final AllFoldersFragment fragment;
    public final FloatStateSource state;

    public AllFoldersScreen2(AllFoldersFragment fragment, FloatStateSource state){
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AllFoldersFragment fragment = this.fragment;
        // Read up front but used only when the share sheet is visible; getValue is called on it
        // there, not here.
        c0 shareSheetViewModelState = fragment.shareSheetViewModel;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            Object it$iv = $composer.v();

            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Built with no change check, so one holder, initially null, is kept across passes
            // regardless of fragment changes.
            if (it$iv == empty) {
                it$iv = androidx.compose.runtime.n.g(null);
                $composer.p(it$iv);
            }
            MutableValue selectedFolderState$delegate = (MutableValue) it$iv;
            FolderItem folder = (FolderItem) selectedFolderState$delegate.getValue();


            // The null and non-null branches each call J with their own constant and close with D,
            // even when nothing is drawn.
            if (folder == null) {
                $composer.J(-722334751);
                $composer.D();
            } else {
                $composer.J(-722334750);
                String folderName = folder.name;
                String folderDescription = folder.description;
                Object dismissValue = $composer.v();

                // Depends only on the holder, so only a match with empty decides whether it is
                // rebuilt.
                if (dismissValue == empty) {
                    dismissValue = new DismissFolderAction(selectedFolderState$delegate, 0);
                    $composer.p(dismissValue);
                }

                Function0 onDismiss = (Function0) dismissValue;

                // Uses | rather than ||, so both w calls run on every pass even when the first
                // already reports true.
                boolean invalid$iv = $composer.w(fragment) | $composer.w(folder);
                Object editValue = $composer.v();
                if (invalid$iv || editValue == empty) {
                    // Receives the fragment, the selected folder and the holder. It is passed to
                    // the dialog with the folder's name and description.
                    editValue = new EditFolderAction(fragment, folder, selectedFolderState$delegate, 0);
                    $composer.p(editValue);
                }

                EditFolderDetailsDialogKt.EditFolderDetailsDialog(3072, $composer, null, folderName, folderDescription, onDismiss, (Function2) editValue);
                $composer.D();
            }

            // The create dialog gets the Function0 built from CreateFolderDismissAction and the
            // Function2 built from CreateFolderAction. When showCreateAlert is false, only the J/D
            // pair runs.
            if (((OrganizeRecipeState) state.getValue()).showCreateAlert) {
                $composer.J(-721406052);
                boolean dismissInvalid = $composer.w(fragment);
                Object dismissValue = $composer.v();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new CreateFolderDismissAction(2, fragment);
                    $composer.p(dismissValue);
                }

                Function0 createFunction = (Function0) dismissValue;

                boolean createInvalid = $composer.w(fragment);
                Object createValue = $composer.v();
                if (createInvalid || createValue == empty) {
                    createValue = new CreateFolderAction(0, fragment);
                    $composer.p(createValue);
                }

                CreateNewFolderDialogKt.CreateNewFolderDialog(null, createFunction, (Function2) createValue, $composer, 0);
                $composer.D();
            } else {
                $composer.J(-720594968);
                $composer.D();
            }

            // A boxed Boolean used as the effect key, so the effect body is keyed on this flag's
            // value, including null.
            Boolean showOpenAccessAlert = ((OrganizeRecipeState) state.getValue()).showOpenAccessAlert;
            // The effect body is rebuilt when either state or fragment is reported changed; both
            // checks run because of |.
            boolean effectInvalid = $composer.I(state) | $composer.w(fragment);
            Object effectValue = $composer.v();
            if (effectInvalid || effectValue == empty) {
                effectValue = new AllFoldersFragment$onCreateView$1$1$1$2$1$4$1(fragment, state, null);
                $composer.p(effectValue);
            }

            EffectRunner.launchedEffect($composer, showOpenAccessAlert, (Function2) effectValue);
            FloatStateSource shareSheetState = androidx.lifecycle.compose.a.c(((ShareSheetViewModel) shareSheetViewModelState.getValue()).stateFlow, $composer);
            // The sheet is drawn only while the share state's isVisible is true. shareState and
            // the view model are read from the same sources right after.
            if (((NavigationController) shareSheetState.getValue()).isVisible) {
                $composer.J(-719628264);
                NavigationController shareState = (NavigationController) shareSheetState.getValue();
                ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) shareSheetViewModelState.getValue();
                boolean viewModelChanged = $composer.w(shareSheetViewModel);
                Object submitValue = $composer.v();
                // The submitAction reference is bound to the current share view model and is
                // rebuilt when that view model is reported changed.
                if (viewModelChanged || submitValue == empty) {
                    submitValue = new AllFoldersFragment$onCreateView$1$1$1$2$1$5$1(1, shareSheetViewModel, ShareSheetViewModel.class,
                            "submitAction", "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                    $composer.p(submitValue);
                }

                FunctionModifiers m = (FunctionModifiers) submitValue;
                Object holderValue = $composer.v();
                // The callback holder, sheet dismiss action and event handler below have no change
                // check. Each is built once, on the first pass that reaches this branch.
                if (holderValue == empty) {
                    holderValue = new UnitCallbackHolder(new ShareSheetCallback(0));
                    $composer.p(holderValue);
                }

                UnitCallbackHolder callbackHolder = (UnitCallbackHolder) holderValue;
                Function1 submitHandler = (Function1) m;

                Object sheetDismissValue = $composer.v();
                if (sheetDismissValue == empty) {
                    sheetDismissValue = new ShareSheetAction(1);
                    $composer.p(sheetDismissValue);
                }

                Function0 onSheetDismiss = (Function0) sheetDismissValue;
                Object listenerValue = $composer.v();
                if (listenerValue == empty) {
                    listenerValue = new ShareEventHandler();
                    $composer.p(listenerValue);
                }

                ShareBottomSheetKt.ShareBottomSheet(shareState, submitHandler, null, onSheetDismiss, callbackHolder, (ShareEventListener) listenerValue, $composer, 199688);
                $composer.D();
            } else {
                $composer.J(-718603032);
                $composer.D();
            }

            // Read after the dialogs and sheet, then passed with four callbacks to
            // FolderResultsContent.
            OrganizeRecipeState folderState = (OrganizeRecipeState) state.getValue();

            boolean retryInvalid = $composer.w(fragment);
            Object retryValue = $composer.v();
            if (retryInvalid || retryValue == empty) {
                retryValue = new FolderRetryAction(0, fragment);
                $composer.p(retryValue);
            }

            Function2 retryFunction = (Function2) retryValue;

            boolean selectInvalid = $composer.w(fragment);
            Object selectValue = $composer.v();
            if (selectInvalid || selectValue == empty) {
                selectValue = new FolderSelectAction(1, fragment);
                $composer.p(selectValue);
            }

            Function1 selectFunction = (Function1) selectValue;

            Object sortValue = $composer.v();
            if (sortValue == empty) {
                // Built once around the same holder the edit dialog reads at the top of this
                // method; only a match with empty decides rebuilding.
                sortValue = new SelectedFolderUpdater(selectedFolderState$delegate, 0);
                $composer.p(sortValue);
            }

            Function1 sortFunction = (Function1) sortValue;

            boolean handlerInvalid = $composer.w(fragment);
            Object handlerValue = $composer.v();
            if (handlerInvalid || handlerValue == empty) {
                // Like the retry and select callbacks, this is rebuilt only when the fragment is
                // reported changed.
                handlerValue = new FolderActionHandler(1, fragment);
                $composer.p(handlerValue);
            }

            Function1 actionHandler = (Function1) handlerValue;

            FolderScreens.FolderResultsContent(null, folderState, retryFunction, selectFunction, sortFunction, actionHandler, $composer, 24640);

        } else {
            // When o returns false, nothing is drawn and only C is called.
            $composer.C();
        }
        return Unit.INSTANCE;
    }


}
