/*
 * Draws the settings screen's paywall bottom sheet as a composable function invoked with a
 * Composer and change flags. It derives a state from the paywall view model's paywallVisible,
 * shows or hides the activity's compose view to match, and passes that value, the launch pad's
 * paywallEnabled setting, a remembered sheet state and a value derived from the user state to
 * WelcomeSheets.PaywallBottomSheetActivity. The hide callback is stored in the composer so the
 * sheet gets the same reference across recompositions.
 */
package com.peltador.cooking.activity

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import com.peltador.cooking.activity.launchpad.welcomeui.WelcomeSheets
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import unnamed.BottomSheetStates
import unnamed.DerivedFlow

class SettingsContent(private val mainActivity: SettingsActivity) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val paywallViewModel = mainActivity.paywallViewModel
        // When the composer reports that this call may be skipped, the else branch calls
        // skipToGroupEnd and none of the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val state = androidx.compose.runtime.e.b(paywallViewModel.value.paywallVisible, composer)

            // GONE rather than INVISIBLE, so the compose view takes no space in the layout while
            // the paywall is hidden.
            mainActivity.binding.composeView.visibility = if (state.value) View.VISIBLE else View.GONE
            val sheetState = BottomSheetStates.rememberSheetState(tween<Float>(500), composer, 3126, 4)

            // The cast to the concrete client is needed to reach userState.
            val userState = (mainActivity.subAuthClient as CookingSubauthClientImpl).userState
            val direct = androidx.compose.runtime.e.a(
                DerivedFlow(8, userState, mainActivity),
                false,
                null,
                composer,
                48,
                2,
            )

            val paywallDisplayOption = androidx.compose.runtime.e.b(
                mainActivity.launchPadViewModel.value.uiState,
                composer,
            ).value.paywallEnabled
            // The same paywallVisible value drives both the view's visibility and whether the
            // sheet is shown.
            val showDialogOption = state.value

            // Remember the hidePaywall reference for as long as the view model stays the same
            val viewModel = paywallViewModel.value
            val viewModelChanged = composer.changed(viewModel)
            var hidePaywall = composer.rememberedValue()
            // rememberedValue gives Composer.Empty on the first composition; in that case or after
            // a view model change a new bound reference is stored, otherwise the stored one is
            // passed on unchanged.
            if (viewModelChanged || hidePaywall == Composer.Empty) {
                val reference = viewModel::hidePaywall
                composer.updateRememberedValue(reference)
                hidePaywall = reference
            }

            WelcomeSheets.PaywallBottomSheetActivity(
                "SETTINGS",
                showDialogOption,
                sheetState,
                paywallDisplayOption,
                hidePaywall as () -> Unit,
                mainActivity.supportFragmentManager,
                direct,
                false,
                null,
                composer,
                512,
                384,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
