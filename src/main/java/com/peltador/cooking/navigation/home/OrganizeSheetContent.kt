/*
 * Renders the organize-recipe bottom sheet as a composable body invoked with a GapComposer and an
 * int. It fetches OrganizeRecipeViewModel from the current ViewModelStoreOwner using a factory
 * from UiHelpers.createHiltViewModel, stores it on the fragment and reads its readOnlyState.
 * Callbacks built from the fragment's RecipeFolderViewModel, the recipe view model and the
 * fragment itself go to OrganizerComponents.organizerBottomSheet with that state. After the sheet,
 * the screen's recipe id and optional image are submitted to the view model.
 */
package com.peltador.cooking.navigation.home

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.e
import androidx.compose.ui.platform.ComposeView
import com.peltador.cooking.coreui.arch.Action
import com.peltador.cooking.organize.components.OrganizerComponents
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import unnamed.BaseModifier
import unnamed.ComposeViewModels
import unnamed.ComposerDefaults
import unnamed.DispatchingLambda
import unnamed.EmptyCreationExtras
import unnamed.ModifierFactory
import unnamed.OrganizeFragmentCallback
import unnamed.OrganizeRecipeState
import unnamed.RecipeFolderViewModel
import unnamed.UiHelpers
import unnamed.UpdateRecipeId
import unnamed.UpdateRecipeImage
import unnamed.ViewModelOwner
import unnamed.ViewModelStoreOwners

class OrganizeSheetContent(
    private val fragment: OrganizeBottomSheetFragment,
    private val composeView: ComposeView
) : Function2<Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Int) {
        val composer = p0 as GapComposer
        // The whole body runs only when this check on the composer and p1 passes, including
        // obtaining the view model and the one-time submissions; otherwise the function only calls
        // U at the end.
        if (composer.R(p1 and 1, (p1 and 3) != 2)) {
            composer.b0(1890788296)
            val viewModelStoreOwner = ViewModelStoreOwners.current(composer)
            // Without a store owner there is nowhere to keep the view model, so this throws
            // IllegalStateException instead of continuing.
            if (viewModelStoreOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }

            val factory = UiHelpers.createHiltViewModel(viewModelStoreOwner, composer)
            composer.b0(1729797275)

            // Owners that are not a ViewModelOwner get EmptyCreationExtras.EMPTY, so the view
            // model is then obtained without default extras.
            val extras = (viewModelStoreOwner as? ViewModelOwner)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras.EMPTY

            val _viewModel = ComposeViewModels.obtain(
                OrganizeRecipeViewModel::class.java,
                viewModelStoreOwner,
                factory, extras, composer
            )
            composer.p(false)
            composer.p(false)
            val viewModel = _viewModel as OrganizeRecipeViewModel
            // The fragment field is set before the callbacks below read it, so submitAction and
            // the one-time submissions target the view model obtained on this pass.
            fragment.organizeRecipeViewModel = viewModel
            val readOnlyState = e.b(viewModel.readOnlyState, composer)

            val view = ComposeView.V
            e.n(composeView, composer)

            val modifier = ModifierFactory.create(BaseModifier.INSTANCE)
            // This cast throws ClassCastException if the state holds anything other than an
            // OrganizeRecipeState.
            val state: OrganizeRecipeState = readOnlyState.value as OrganizeRecipeState

            // Each callback is remembered and only rebuilt when its key changes.
            val createFolderOwner = fragment.contentHolder.value as RecipeFolderViewModel
            // contentHolder.value is read and cast to RecipeFolderViewModel separately for each of
            // the three folder callbacks, so each one keys on whatever the holder contains at its
            // own read.
            val createFolderOwnerChanged = composer.h(createFolderOwner)
            var createNewFolder = composer.O()
            val empty = ComposerDefaults.EMPTY
            if (createFolderOwnerChanged || createNewFolder === empty) {
                createNewFolder = createFolderOwner::createNewFolder
                composer.k0(createNewFolder)
            }

            val addToFolderOwner = fragment.contentHolder.value as RecipeFolderViewModel
            val addToFolderOwnerChanged = composer.h(addToFolderOwner)
            var addToFolder = composer.O()
            if (addToFolderOwnerChanged || addToFolder === empty) {
                addToFolder = addToFolderOwner::addToFolder
                composer.k0(addToFolder)
            }

            val organizeRecipeViewModel = fragment.organizeRecipeViewModel
            val organizeRecipeViewModelChanged = composer.h(organizeRecipeViewModel)
            var submitAction = composer.O()
            if (organizeRecipeViewModelChanged || submitAction === empty) {
                submitAction = organizeRecipeViewModel::submitAction
                composer.k0(submitAction)
            }

            val unsaveOwner = fragment.contentHolder.value as RecipeFolderViewModel
            val unsaveOwnerChanged = composer.h(unsaveOwner)
            var unsaveCancelled = composer.O()
            if (unsaveOwnerChanged || unsaveCancelled === empty) {
                unsaveCancelled = unsaveOwner::unsaveCancelled
                composer.k0(unsaveCancelled)
            }

            // All three fragment-based callbacks below key on the same fragment, so they are
            // rebuilt together when that key changes.
            val dropFragmentChanged = composer.h(fragment)
            var drop = composer.O()
            if (dropFragmentChanged || drop === empty) {
                drop = DispatchingLambda(14, fragment)
                composer.k0(drop)
            }

            val newcontentFragmentChanged = composer.h(fragment)
            var newcontent = composer.O()
            if (newcontentFragmentChanged || newcontent === empty) {
                newcontent = OrganizeFragmentCallback(fragment, 2)
                composer.k0(newcontent)
            }

            val addFolderFragmentChanged = composer.h(fragment)
            var addFolder = composer.O()
            if (addFolderFragmentChanged || addFolder === empty) {
                addFolder = OrganizeFragmentCallback(fragment, 3)
                composer.k0(addFolder)
            }

            // These casts check only the function's arity, not its parameter types, so a callback
            // with the wrong argument types fails only when the sheet calls it.
            OrganizerComponents.organizerBottomSheet(
                modifier,
                state,
                drop as (Any?) -> Unit,
                unsaveCancelled as (Long) -> Unit,
                createNewFolder as (String) -> Unit,
                addToFolder as (Boolean, Long, String) -> Unit,
                newcontent as () -> Unit,
                submitAction as (Action) -> Unit,
                addFolder as () -> Unit,
                composer,
                64,
            )

            // Runs on the first pass and again only when the view model changes, so a
            // recomposition does not resubmit the id.
            val submitsChanged = composer.h(organizeRecipeViewModel)
            val submitted = composer.O()
            if (submitsChanged || submitted === empty) {
                // The id is submitted before the image, and the image only when
                // fragment.screen.recipeImage is non-null, so a screen without an image sends just
                // UpdateRecipeId.
                organizeRecipeViewModel.submitAction(UpdateRecipeId(fragment.screen.recipeId))

                val recipeImage = fragment.screen.recipeImage
                if (recipeImage != null) {
                    organizeRecipeViewModel.submitAction(UpdateRecipeImage(recipeImage))
                }
                composer.k0(Unit)
            }
            return
        }

        composer.U()
    }
}
