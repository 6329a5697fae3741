/*
 * Renders the TCF consent screen from the view model's state, showing either a blocker card or a
 * web page. Every user action and web view event goes back to the view model as a call. Each read
 * of stateDelegate.value makes this composable recompose when the state changes.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.composeui.utils.LockScreenOrientation
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import unnamed.PurrTheme
import unnamed.WidthSizeClass

@Composable
internal fun TCFScreenContent(
    windowWidthSizeClass: WidthSizeClass,
    viewModel: TCFViewModel,
    stateDelegate: State<TCFViewModel.Companion.ViewState>,
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
    if (stateDelegate.value.screenValue == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD) {
        BlockerCard(
            isLoading = stateDelegate.value.isLoading,
            windowWidthSizeClass = windowWidthSizeClass,
            onSubscribeClick = { viewModel.onSubscribeClick() },
            onShortTermSubscribeClick = { viewModel.onShortTermSubscribeClick() },
            onLoginClick = { viewModel.onLoginClick() },
            onPrivacyClick = { viewModel.onPrivacyClick() },
        )
    } else {
        // The URL is computed once when this branch enters composition and kept across
        // recompositions, so later state changes do not load a different URL. Switching to the
        // blocker card and back discards it and calls initialState() again.
        val url by remember { mutableStateOf(viewModel.initialState()) }
        // The constant key runs loadContent once each time this branch enters composition, and
        // cancels it if the branch leaves composition.
        LaunchedEffect(true) {
            loadContent(viewModel, url)
        }
        // Hands the view model to WebviewScreen as a JavaScript interface under the name Purr.
        val map = mapOf(viewModel to "Purr")
        WebviewScreen(
            url,
            { viewModel.onBackPressed() },
            backgroundColor = PurrTheme.colors.backgroundColor,
            javascriptInterfaces = map,
            onPageLoaded = { webView, _ ->
                viewModel.canGoBackOnWebView(webView.canGoBack())
                viewModel.onWebviewLoaded()
            },
        )
        if (stateDelegate.value.showRetry) {
            TCFRetryButton(
                onRetryClick = { viewModel.onRetryClicked() },
                onCancelClick = { viewModel.onCancelClicked() },
            )
        }
        if (stateDelegate.value.isLoading) {
            TCFProgress(color = PurrTheme.colors.backgroundColor)
        }
    }
}
