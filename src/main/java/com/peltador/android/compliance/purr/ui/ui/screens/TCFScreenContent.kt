/*
 * Renders the consent flow screen for one view model, choosing between a blocker card and a web
 * view on each composition from the state read through tcfScreenState. In the web-view branch, a
 * remembered URL state starts at the view model's initial URL and is handed to a one-time effect.
 * The view model is exposed to page scripts and receives the created web view. A dialog and a
 * banner are added when the current state asks for them.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel
import com.peltador.android.composeui.utils.LockScreenOrientation
import com.peltador.android.composeui.webview.WebviewScreen
import unnamed.AppTheme
import unnamed.WindowWidthSizeClass

internal class TCFScreenContent(
    private val windowWidthSizeClass: WindowWidthSizeClass,
    private val viewModel: TCFViewModel,
    private val stateDelegate: State<TCFViewModel.Companion.TCFState>,
) {

    @Composable
    fun renderContent() {
        // ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        LockScreenOrientation(7)
        // The state is read again for each flag below, so each check reflects the latest value
        // held by stateDelegate.
        if (tcfScreenState(stateDelegate).screenValue == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD) {
            blockerCard(
                showBackground = tcfScreenState(stateDelegate).showBanner,
                windowWidthSizeClass = windowWidthSizeClass,
                action1 = tcfAction1(viewModel),
                action2 = tcfAction2(viewModel),
                action3 = tcfAction3(viewModel),
                action4 = tcfAction4(viewModel),
            )
        } else {
            // remember keeps this state across recompositions, so the initial URL is read only
            // once while this branch stays in composition.
            val message = remember { mutableStateOf(viewModel.initialUrl()) }
            // With a constant key the effect starts once when this branch enters composition and
            // is not restarted on recomposition.
            LaunchedEffect(key1 = true) {
                tcfEffect(viewModel, message)
            }

            // Reading the value during composition subscribes this screen to it, so any write to
            // message recomposes the web view with the new URL.
            val messageString = message.stringValue()

            WebviewScreen(
                url = messageString,
                onUrlIntercepted = tcfAction6(viewModel),
                backgroundColor = AppTheme.extendedColors.background,
                javascriptInterfaces = mapOf(viewModel to "Purr"),
            ) { sgeView ->
                viewModel.setWebView(sgeView)
            }
            if (tcfScreenState(stateDelegate).showDialog) {
                consentDialog(
                    close = tcfAction8(viewModel),
                    addTopSpacing = tcfAction9(viewModel),
                )
            }
            if (tcfScreenState(stateDelegate).showBanner) {
                consentBanner(
                    backgroundColor = AppTheme.extendedColors.background,
                )
            }
        }
    }

    companion object {
        /**
         * Private helper that only unwraps the state's current value.
         */
        private fun MutableState<String>.stringValue(): String = this.value
    }
}
