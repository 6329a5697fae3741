/*
 * Shows a Compose bottom sheet inside a dialog fragment for filing a recipe into folders or
 * unsaving it. The recipe id and optional image URI arrive as fragment arguments and are passed to
 * OrganizeRecipeViewModel as actions. Sheet callbacks send user choices to that view model, to
 * analytics events and to the parent fragment's RecipeDetailViewModel. On dismissal, the sheet's
 * saved folder names are copied into RecipeDetailViewModel, but only once the composition has
 * created the organize view model.
 */
package com.peltador.cooking.recipeDetail.organize

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel

import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.organize.components.OrganizerBottomSheetV2
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeAction
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel

import androidx.fragment.app.DialogFragment

class RDPOrganizeRecipeBoxFolderListDialogFragment : DialogFragment() {
    private val eventSender by lazy { EventSender.from(this) }

    /**
     * Shares the parent fragment's instance so unsave and folder updates reach the recipe detail
     * screen; requireParentFragment throws if this dialog is not shown as a child fragment.
     */
    private val recipeDetailViewModel: RecipeDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned inside setContent, so it stays uninitialized until the first composition runs.
     */
    private lateinit var organizeRecipeViewModel: OrganizeRecipeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bundle.getLong gives 0 when the key is missing, so this is null only when no arguments
        // bundle was set.
        val recipeId = arguments?.getLong(RECIPE_ID)
        val recipeImage = arguments?.getString(RECIPE_IMAGE)

        recipeId?.let { eventSender.setRecipeId(it) }

        return ComposeView(requireContext()).apply {
            setContent {
                organizeRecipeViewModel = hiltViewModel()

                recipeId?.let {
                    val viewStateHolder = organizeRecipeViewModel.viewState.collectAsState()
                    rememberUpdatedState(this)
                    val viewState = viewStateHolder.value
                    OrganizerBottomSheetV2(
                        bottomSheetState = viewState,
                        onUnsaveConfirmed = { recipeId ->
                            recipeDetailViewModel.unsaveRecipe()
                            dismiss()
                            eventSender.unsaveConfirmed(recipeId)
                        },
                        onUnsaveCancelled = eventSender::unsaveCancelled,
                        onCreateNewFolder = eventSender::createNewFolder,
                        onAddToFolder = eventSender::addToFolder,
                        dismissOrganizerBottomSheet = { dismiss() },
                        dispatch = organizeRecipeViewModel::submitAction
                    )
                    // Runs during composition, so every recomposition submits the id and image
                    // again.
                    organizeRecipeViewModel.submitAction(OrganizeRecipeAction.SetRecipeId(it))
                    recipeImage?.let { image ->
                        organizeRecipeViewModel.submitAction(OrganizeRecipeAction.SetRecipeImage(Uri.parse(image)))
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Guards against a dismissal before the content composed, when reading the lateinit would
        // throw.
        if (::organizeRecipeViewModel.isInitialized) {
            recipeDetailViewModel.updateSavedFolders(organizeRecipeViewModel.viewState.value.savedFolderNames)
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val RECIPE_ID = "com.peltador.cooking.recipe_id"
        private const val RECIPE_IMAGE = "com.peltador.cooking.recipe_image"

        /**
         * Returns an arguments Bundle rather than a fragment; a null image leaves the key out, so
         * getString later yields null.
         */
        fun newInstance(
            recipeId: Long,
            recipeImage: String?
        ) = Bundle().apply {
            putLong(RECIPE_ID, recipeId)
            recipeImage?.let { putString(RECIPE_IMAGE, it) }
        }
    }
}
