/*
 * Shows the organize sheet as a bottom sheet dialog whose Compose content is driven by
 * OrganizeRecipeViewModel. onCreateView reads the OrganizeScreen arguments, seeds saveAction and
 * binds the content holder, then composes the sheet. During composition it obtains the view model,
 * feeds it the recipe image and id, and renders its state. Sheet actions go to that view model,
 * while paywall requests go to the activity-scoped PaywallViewModel. On dismissal, the
 * activity-scoped OrganizeHostViewModel receives the recipe id, saveAction and the folder state,
 * but only once composition has set the view model.
 */
package com.peltador.cooking.navigation.home

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.navigation.OrganizeScreen
import com.peltador.cooking.organize.components.OrganizerBottomSheet
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.organize.data.mvi.OrganizerAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.OrganizeContentHolder
import unnamed.OrganizeRecipeAction
import unnamed.OrganizerState
import unnamed.ShowPaywallAction

class OrganizeBottomSheetFragment : BottomSheetDialogFragment() {
    private val contentHolder by lazy { OrganizeContentHolder(this) }

    /**
     * Parsed from the fragment arguments on first use; requireArguments throws if the fragment has
     * no arguments, so screen must not be read before they are set.
     */
    private val screenArgs by lazy { OrganizeScreen.from(requireArguments()) }
    private val activityViewModel by activityViewModels<OrganizeHostViewModel>()

    /**
     * Seeded from the screen arguments in onCreateView and set to true when the sheet submits
     * SaveRecipe; onDismiss passes it on, possibly still null.
     */
    @Volatile
    private var saveAction: Boolean? = null

    /** The home screen's paywall, which shows its sheet over the screen. */
    private val fragmentViewModel: PaywallViewModel by activityViewModels()

    val screen: OrganizeScreen
        get() = screenArgs

    /**
     * Assigned from hiltViewModel inside the composable content, and reassigned each time that
     * block recomposes.
     */
    lateinit var organizeRecipeViewModel: OrganizeRecipeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        saveAction = screen.saveAction
        contentHolder.bind(screen)
        return ComposeView(requireContext()).apply {
            setContent {
                organizeRecipeViewModel = hiltViewModel()
                // The view model learns the sheet's recipe here; the sheet loads the folders once it has.
                LaunchedEffect(screen.recipeId) {
                    // Keyed on recipeId, so the image and id are resubmitted only when the id
                    // changes, not on every recomposition.
                    organizeRecipeViewModel.submitAction(OrganizeRecipeAction.UpdateRecipeUri(screen.recipeImage))
                    organizeRecipeViewModel.submitAction(OrganizeRecipeAction.UpdateRecipeId(screen.recipeId))
                }
                // The sheet recomposes whenever readOnlyState emits; OrganizerState.from converts
                // each value before it reaches OrganizerBottomSheet.
                val state by organizeRecipeViewModel.readOnlyState.collectAsState()
                OrganizerBottomSheet(
                    modifier = Modifier.fillMaxWidth(),
                    state = OrganizerState.from(state),
                    onUnSavePressed = {},
                    onUnSaveCancelled = {},
                    onCreatePressed = {},
                    onSavedPressed = { _, _, _ -> },
                    onDonePressed = ::dismiss,
                    onSubmitAction = { action ->
                        // Save: the host saves the recipe as the sheet closes.
                        if (action == OrganizerAction.SaveRecipe) saveAction = true
                        organizeRecipeViewModel.submitAction(action)
                        if (action == OrganizerAction.SaveRecipe) dismiss()
                    },
                    onUpgradeOpenAccessClicked = {
                        fragmentViewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
                        dismiss()
                    },
                )
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        // the view model is only set once the content has been composed
        if (this::organizeRecipeViewModel.isInitialized) {
            // The folder fields are read from the view model's current state at dismissal, so they
            // include everything submitted before the sheet closed; Uri.EMPTY stands in when there
            // is no image.
            activityViewModel.onOrganizeScreenDismissed(
                screen.recipeId,
                saveAction,
                organizeRecipeViewModel.readOnlyState.value.addedTo,
                organizeRecipeViewModel.readOnlyState.value.haveFoldersChanged,
                screen.recipeImage ?: Uri.EMPTY,
            )
        }
        // Runs after the report, so the host is told about the outcome before the dialog's own
        // dismissal handling.
        super.onDismiss(di)
    }
}
