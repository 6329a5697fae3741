/*
 * Builds the organize-recipe bottom sheet. It resolves an OrganizeRecipeViewModel through Hilt
 * from the current ViewModelStoreOwner, stores it on the fragment and renders OrganizerBottomSheet
 * from the view model's state. Sheet events go to the fragment's current event sink, to
 * submitAction on the view model, or to lambdas that hold the fragment. After drawing, it sends
 * the recipe id, and the image when one is present, from the fragment's args.
 */
package com.peltador.cooking.navigation.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.n
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.peltador.cooking.organize.components.OrganizerBottomSheet
import com.peltador.cooking.organize.data.mvi.FolderAction
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import unnamed.CloseSheetLambda
import unnamed.DismissSheetLambda
import unnamed.HiltViewModelFactoryProvider
import unnamed.LayoutUtils
import unnamed.LocalViewModelStoreOwnerProvider
import unnamed.OrganizeItemLambda
import unnamed.ViewModelResolver

class OrganizeBottomSheetContent(
    val fragment: OrganizeBottomSheetFragment,
    val composeView: ComposeView
) : Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    val eventSinkState = fragment.eventSinkState
    // The whole body runs only when o returns true for the low flag bits; otherwise skipToGroupEnd
    // at the end keeps the previous output.
    if (p0.o(p1 and 1, (p1 and 3) != 2)) {
      // Resolves the Hilt view model from the current ViewModelStoreOwner.
      p0.u(1890788296)
      // checkNotNull throws IllegalStateException with this message when no owner is provided.
      val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwnerProvider.current(p0)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
      }
      val factory = HiltViewModelFactoryProvider.createHiltViewModelFactory(viewModelStoreOwner, p0)
      p0.u(1729797275)
      // Owners with a default factory supply their own creation extras; any other owner gets
      // CreationExtras.Empty.
      val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      val viewModel = ViewModelResolver.resolve(OrganizeRecipeViewModel::class.java, viewModelStoreOwner, factory, creationExtras, p0)
      p0.H()
      p0.H()
      // Assigned before the reads below, which take the view model back from this fragment field.
      fragment.organizeRecipeViewModel = viewModel as OrganizeRecipeViewModel
      val state = n.b(viewModel.state, p0)
      n.j(composeView, p0)
      val modifier = LayoutUtils.fill(Modifier)
      val value = state.value
      // Each event-sink callback is a bound reference to whatever sink eventSinkState holds at
      // this point, cached until cache's invalid argument is true.
      val createNewFolderSink = eventSinkState.value
      val createNewFolder = p0.cache(p0.w(createNewFolderSink)) { createNewFolderSink::createNewFolder }
      val addToFolderSink = eventSinkState.value
      val addToFolder = p0.cache(p0.w(addToFolderSink)) { addToFolderSink::addToFolder }
      val organizeRecipeViewModel = fragment.organizeRecipeViewModel
      val submitAction = p0.cache(p0.w(organizeRecipeViewModel)) { organizeRecipeViewModel::submitAction }
      val unsaveCancelledSink = eventSinkState.value
      val unsaveCancelled = p0.cache(p0.w(unsaveCancelledSink)) { unsaveCancelledSink::unsaveCancelled }
      val onItemAction = p0.cache(p0.w(fragment)) { OrganizeItemLambda(4, fragment) }
      val onDismissSheet = p0.cache(p0.w(fragment)) { DismissSheetLambda(5, fragment) }
      val onCloseSheet = p0.cache(p0.w(fragment)) { CloseSheetLambda(3, fragment) }
      OrganizerBottomSheet(modifier, value, onItemAction, unsaveCancelled, createNewFolder, addToFolder, onDismissSheet, submitAction, onCloseSheet, p0, 64)
      // These actions are submitted on the first run of this body and again only when the view
      // model changes, so a recomposition does not resend the same recipe id and image.
      p0.cache(p0.w(organizeRecipeViewModel)) {
        organizeRecipeViewModel.submitAction(FolderAction.UpdateRecipeId(fragment.args.recipeId))
        val recipeImage = fragment.args.recipeImage
        // A null image sends no image action; the id is always sent first.
        if (recipeImage != null) {
          organizeRecipeViewModel.submitAction(FolderAction.UpdateRecipeImage(recipeImage))
        }
        Unit
      }
      return
    }
    p0.skipToGroupEnd()
  }
}
