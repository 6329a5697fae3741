/*
 * Builds a suspend effect that turns the organize state's open-access alert flag into a new-folder
 * paywall request. It reads the state's current value once per run and does nothing when the flag
 * is false.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.State
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import kotlinx.coroutines.CoroutineScope
import unnamed.OrganizeRecipeAction
import unnamed.OrganizeRecipeState
import unnamed.ShowPaywallAction

/** Shows the new-folder paywall when the organize state asks for it. */
internal fun newFolderPaywallEffect(
    fragment: AllFoldersFragment,
    organizeRecipeState: State<OrganizeRecipeState>
): suspend CoroutineScope.() -> Unit = {
    if (organizeRecipeState.value.showOpenAccessAlert) {
        fragment.organizeViewModel.submitAction(OrganizeRecipeAction.DismissOpenAccessPrompt)
        fragment.paywallViewModel.submitAction(ShowPaywallAction(PaywallTrigger.NEW_FOLDER))
    }
}
