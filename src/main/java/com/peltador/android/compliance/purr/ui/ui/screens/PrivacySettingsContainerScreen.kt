/*
 * Hosts the privacy settings flow inside a Scaffold, switching through one NavHost between a
 * settings screen, two choice screens, four web pages and a TCF preferences screen. One
 * PrivacySettingsViewModel serves the whole flow. The settings, privacy choices and tracker
 * settings routes each collect one of its state flows and send user actions back through its
 * methods, several of which take the current Context. A snackbar state passed in from outside is
 * mapped to a NoticeState and shown through the scaffold's snackbar host, and the view model is
 * then told it was shown. Settings is the start route; the web pages and the TCF screen leave with
 * navigateUp.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.navigation.compose.rememberNavController
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacySettingsTheme
import com.peltador.android.composeui.notice.NoticeState
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.cooking.R
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsScreen
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import com.peltador.subauth.ui.purr.ui.screens.managePreferencesScreen
import unnamed.PrivacyRoute

@Composable
fun PrivacySettingsContainerScreen(
    viewModel: PrivacySettingsViewModel,
    snackbarState: State<PrivacySettingsSnackbarState>,
) {
    // Remembered so the snackbar host state survives recomposition; without it a pending snackbar
    // would be lost on each redraw.
    val scaffoldState = rememberScaffoldState()
    // Remembered once and handed to the screens below, so every route shares one back stack and
    // can navigate from inside its own screen.
    val navController: NavHostController = rememberNavController()
    // Captured during composition and closed over by the callbacks below, which pass it to
    // view-model calls that need a Context.
    val context = LocalContext.current

    // Reading snackbarState.value here makes this screen recompose when the state changes. NONE is
    // never passed on, so its branch in toNoticeState is not reached from this call.
    if (snackbarState.value != PrivacySettingsSnackbarState.NONE) {
        // The trailing lambda reports back through viewModel.onSnackbarShown() once the notice has
        // been handled.
        scaffoldState.snackbarHostState.ShowSnackbar(snackbarState.value.toNoticeState()) {
            viewModel.onSnackbarShown()
        }
    }

    // The Scaffold keeps its own default state; only the snackbar host uses the remembered one.
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = scaffoldState.snackbarHostState) },
        content = {
            PrivacySettingsTheme {
                Surface(
                    modifier = Modifier.padding(it),
                    color = MaterialTheme.colors.background,
                ) {
                    // The start destination must be the same route string as the first composable
                    // below, or the host would open on a route with no screen.
                    NavHost(navController, PrivacyRoute.Settings.route()) {
                        composable(PrivacyRoute.Settings.route()) {
                            // Continuing with GDPR goes to checkDeviceOnline, the same call the
                            // tracker settings screen gets as checkDeviceOnline, so both paths
                            // share that view-model step.
                            PrivacySettingsScreen(
                                viewModelState = viewModel.screenState.collectAsState(),
                                navController = navController,
                                onContinueWithGDPR = { viewModel.checkDeviceOnline(context) },
                                onContinueWithCCPA = { viewModel.continueWithCcpa(context) },
                                onDeleteAccount = { viewModel.openAccountDelete(context) },
                            )
                        }

                        // privacyChoicesState() is called inside the destination, so it runs again
                        // whenever this route composes, and the screen reads whatever flow it
                        // returns at that time.
                        composable(PrivacyRoute.PrivacyChoices.route()) {
                            YourPrivacyChoicesScreen(
                                optedOut = viewModel.privacyChoicesState().collectAsState(),
                                onOptOutClick = { viewModel.optOutCCPA() },
                                navController = navController,
                            )
                        }

                        composable(PrivacyRoute.TrackerSettings.route()) {
                            // Opting in or out only calls changeToPersonalized or
                            // changeToNonPersonalized; this container does not navigate after
                            // either choice.
                            YourTrackerSettingsScreen(
                                state = viewModel.trackerSettingsState().collectAsState(),
                                navController = navController,
                                onOptInGDPR = { viewModel.changeToPersonalized() },
                                onOptOutGDPR = { viewModel.changeToNonPersonalized() },
                                checkDeviceOnline = { viewModel.checkDeviceOnline(context) },
                            )
                        }

                        composable(PrivacyRoute.CookiePolicy.route()) {
                            // Each web route loads a fixed address, reads no view-model state and
                            // returns to the previous route with navigateUp.
                            WebviewScreen(
                                url = "https://www.publisher.example/cookie-policy?gdpr-purr=true",
                                onBack = { navController.navigateUp() },
                            )
                        }

                        composable(PrivacyRoute.CaliforniaNotice.route()) {
                            WebviewScreen(
                                url = "https://help.publisher.example/hc/en-us/articles/10940941449492#california-notice",
                                onBack = { navController.navigateUp() },
                            )
                        }

                        composable(PrivacyRoute.PrivacyPolicy.route()) {
                            WebviewScreen(
                                url = "https://help.publisher.example/hc/en-us/articles/10940941449492-Privacy-Policy-",
                                onBack = { navController.navigateUp() },
                            )
                        }

                        composable(PrivacyRoute.PrivacyPage.route()) {
                            WebviewScreen(
                                url = "https://www.publisher.example/privacy",
                                onBack = { navController.navigateUp() },
                            )
                        }

                        // Inside a NavHost destination, composeViewModel is scoped to this route's
                        // back stack entry, so the factory lambda calling
                        // viewModel.tcfViewModel(context) runs only when that entry has no such
                        // view model yet.
                        composable(PrivacyRoute.Tcf.route()) {
                            // The TCF preferences close by going up the back stack themselves.
                            managePreferencesScreen(
                                onBack = { navController.navigateUp() },
                                viewModel = composeViewModel { viewModel.tcfViewModel(context) },
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Maps each snackbar state to a notice. For example, CCPA_ANON becomes ShowResId holding
 * ccpa_opt_out_anonymous. ERROR_DEVICE_OFFLINE gives Dismissed instead of a message. The when is
 * an expression with no else branch, so a new state constant will not compile until it gets a
 * mapping here.
 */
private fun PrivacySettingsSnackbarState.toNoticeState(): NoticeState {
    return when (this) {
        PrivacySettingsSnackbarState.CCPA_REGI -> NoticeState.ShowResId(R.string.ccpa_opt_out_logged_in)
        PrivacySettingsSnackbarState.CCPA_ANON -> NoticeState.ShowResId(R.string.ccpa_opt_out_anonymous)
        PrivacySettingsSnackbarState.ERROR -> NoticeState.ShowResId(R.string.ccpa_or_gdpr_error)
        PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> NoticeState.Dismissed.INSTANCE
        PrivacySettingsSnackbarState.NONE -> NoticeState.Hidden.INSTANCE
    }
}
