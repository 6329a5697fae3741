/*
 * Hosts a privacy-settings flow inside a Material Scaffold, with a NavHost that starts on the
 * settings route and can move to privacy choices, several web pages and the TCF screens. The view
 * model supplies state streams for the two native screens and receives their back-press and action
 * callbacks. The web routes share one back handler. A separate snackbar state is turned into a
 * SnackbarType and handed to ShowSnackbar, with a dismissal callback that goes back to the view
 * model.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.android.subauth.core.purr.ui.ui.theme.PrivacySettingsTheme
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.YourPrivacyChoicesScreen
import unnamed.AppTheme
import unnamed.PrivacySettingsDestination
import unnamed.PrivacySettingsScreen
import unnamed.SnackbarType
import unnamed.SnackbarMessage

@Composable
fun PrivacySettingsContainerScreen(
    viewModel: PrivacySettingsViewModel,
    snackbarState: State<PrivacySettingsSnackbarState>
) {
    // Remembered across recompositions. Its snackbarHostState is passed both to ShowSnackbar and
    // to the SnackbarHost below, so requested snackbars appear in this scaffold.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val navController: NavHostController = rememberNavController()
    // Read here because LocalContext is only available during composition. The onSettingsAction
    // lambda runs later as a callback and uses this captured value.
    val context = LocalContext.current

    // Reading snackbarState.value makes this function recompose when the state changes. NONE skips
    // ShowSnackbar entirely, so toSnackbarType is never asked to map NONE from here.
    if (snackbarState.value != PrivacySettingsSnackbarState.NONE) {
        ShowSnackbar(
            scaffoldState.snackbarHostState,
            snackbarState.value.toSnackbarType(),
            { viewModel.onSnackbarDismissed() }
        )
    }

    // The scaffold keeps its own default state; snackbars are shown from the outer state's host.
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = scaffoldState.snackbarHostState)
        },
    ) { paddingValues ->
        PrivacySettingsTheme {
            // The scaffold's padding values are applied so the content stays clear of the
            // scaffold's own slots.
            Surface(
                color = AppTheme.colors.surface.primary,
                modifier = Modifier.padding(paddingValues),
            ) {
                // Each composable block registers one route string from
                // PrivacySettingsDestination. The navController passed to the screens is what
                // moves between these routes.
                NavHost(
                    navController = navController,
                    startDestination = PrivacySettingsDestination.PrivacySettings.route(),
                ) {
                    composable(PrivacySettingsDestination.PrivacySettings.route()) {
                        // Collected inside the destination, so this state is only observed while
                        // the settings route is composed.
                        val uiState = viewModel.privacySettingsState().collectAsState()
                        PrivacySettingsScreen(
                            uiState = uiState,
                            navController = navController,
                            { viewModel.onSettingsBackPressed() },
                            { viewModel.onSettingsAction(context) }
                        )
                    }
                    composable(PrivacySettingsDestination.YourPrivacyChoices.route()) {
                        // Same pattern as the settings route, but backed by the view model's
                        // privacy-choices state.
                        val uiState = viewModel.privacyChoicesState().collectAsState()
                        YourPrivacyChoicesScreen(
                            uiState = uiState,
                            onBackPressed = { viewModel.onPrivacyChoicesBackPressed() },
                            navController = navController
                        )
                    }

                    // Each web route loads a fixed page and reports back presses through the
                    // shared onWebviewBackPressed, so the view model cannot tell which page was
                    // left.
                    composable(PrivacySettingsDestination.CookiePolicy.route()) {
                        WebviewScreen(
                            urlToLoad = "https://www.publisher.example/cookie-policy?gdpr-purr=true",
                            onBackPressed = { viewModel.onWebviewBackPressed() }
                        )
                    }
                    composable(PrivacySettingsDestination.CaliforniaNotice.route()) {
                        WebviewScreen(
                            urlToLoad = "https://help.publisher.example/hc/en-us/articles/10940941449492#california-notice",
                            onBackPressed = { viewModel.onWebviewBackPressed() }
                        )
                    }
                    composable(PrivacySettingsDestination.PrivacyPolicyHelp.route()) {
                        WebviewScreen(
                            urlToLoad = "https://help.publisher.example/hc/en-us/articles/10940941449492-Privacy-Policy-",
                            onBackPressed = { viewModel.onWebviewBackPressed() }
                        )
                    }
                    composable(PrivacySettingsDestination.PrivacyPolicy.route()) {
                        WebviewScreen(
                            urlToLoad = "https://www.publisher.example/privacy",
                            onBackPressed = { viewModel.onWebviewBackPressed() }
                        )
                    }
                    // Unlike the other routes, TCF back presses pop the nav back stack directly
                    // instead of going through the view model.
                    composable(PrivacySettingsDestination.Tcf.route()) {
                        TCFScreens(onBackPressed = { navController.popBackStack() })
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so it must cover every state, and any new state has to be mapped
 * here. For example, ERROR_DEVICE_OFFLINE becomes SnackbarType.Offline rather than a Message,
 * while ERROR becomes a Message carrying SnackbarMessage.Error.
 */
private fun PrivacySettingsSnackbarState.toSnackbarType(): SnackbarType {
    return when (this) {
        PrivacySettingsSnackbarState.NONE -> SnackbarType.None
        PrivacySettingsSnackbarState.CCPA_REGI -> SnackbarType.Message(SnackbarMessage.CcpaRegistered)
        PrivacySettingsSnackbarState.CCPA_ANON -> SnackbarType.Message(SnackbarMessage.CcpaAnonymous)
        PrivacySettingsSnackbarState.ERROR -> SnackbarType.Message(SnackbarMessage.Error)
        PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> SnackbarType.Offline
    }
}
