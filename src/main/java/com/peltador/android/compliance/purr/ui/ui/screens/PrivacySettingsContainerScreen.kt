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
import androidx.navigation.compose.rememberNavController
import com.peltador.android.compliance.purr.ui.privacysettings.PrivacySettingsViewModel
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacySettingsTheme
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.webview.WebviewScreen
import unnamed.NoticeMessage
import unnamed.NoticeVisuals
import unnamed.PrivacyRoute
import unnamed.PrivacySettingsScreen

@Composable
fun PrivacySettingsContainerScreen(
    viewModel: PrivacySettingsViewModel,
    snackbarState: State<PrivacySettingsSnackbarState>,
) {
    val scaffoldState = rememberScaffoldState()
    // Remembered so the back stack survives recomposition; every destination below navigates with
    // this same controller.
    val navController: NavHostController = rememberNavController()
    // LocalContext can only be read during composition, so it is captured here for the CCPA
    // callback, which runs later from a click.
    val context = LocalContext.current

    // Reading snackbarState.value here makes this screen recompose when the state changes. NONE is
    // never passed on, so its branch in toSnackbarVisuals is not reached from this call.
    if (snackbarState.value != PrivacySettingsSnackbarState.NONE) {
        ShowSnackbar(
            scaffoldState.snackbarHostState,
            snackbarState.value.toSnackbarVisuals(),
        ) {
            // This is the only way the snackbar reports back to the view model from this screen.
            viewModel.onSnackbarDismissed()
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
                    // The start route must equal a route registered below, or NavHost fails when
                    // it builds the graph.
                    NavHost(navController, PrivacyRoute.Settings.route()) {
                        composable(PrivacyRoute.Settings.route()) {
                            // collectAsState is called inside each destination, so each state flow
                            // is collected only while its screen is shown.
                            PrivacySettingsScreen(
                                viewModelState = viewModel.privacySettingsState().collectAsState(),
                                navController = navController,
                                onContinueWithGDPR = { viewModel.isAnonymousUser() },
                                onContinueWithCCPA = { viewModel.continueWithCcpa(context) },
                            )
                        }

                        composable(PrivacyRoute.PrivacyChoices.route()) {
                            YourPrivacyChoicesScreen(
                                viewModelState = viewModel.privacyChoicesState().collectAsState(),
                                toggleOptOutSale = { viewModel.toggleOptOutSale() },
                                navController = navController,
                            )
                        }

                        composable(PrivacyRoute.TrackerSettings.route()) {
                            YourTrackerSettingsScreen(
                                viewModelState = viewModel.trackerSettingsState().collectAsState(),
                                navController = navController,
                                onChangeToPersonalized = { viewModel.changeToPersonalized() },
                                onChangeToNonPersonalized = { viewModel.changeToNonPersonalized() },
                                onAnonymous = { viewModel.isAnonymousUser() },
                            )
                        }

                        composable(PrivacyRoute.CookiePolicy.route()) {
                            // All four web pages go back through handleWebviewBack rather than
                            // popping navController directly.
                            WebviewScreen(
                                url = "https://www.publisher.example/cookie-policy?gdpr-purr=true",
                                onBack = { viewModel.handleWebviewBack() },
                            )
                        }

                        composable(PrivacyRoute.CaliforniaNotice.route()) {
                            WebviewScreen(
                                url = "https://help.publisher.example/hc/en-us/articles/10940941449492#california-notice",
                                onBack = { viewModel.handleWebviewBack() },
                            )
                        }

                        composable(PrivacyRoute.PrivacyPolicy.route()) {
                            WebviewScreen(
                                url = "https://help.publisher.example/hc/en-us/articles/10940941449492-Privacy-Policy-",
                                onBack = { viewModel.handleWebviewBack() },
                            )
                        }

                        composable(PrivacyRoute.PrivacyPage.route()) {
                            WebviewScreen(
                                url = "https://www.publisher.example/privacy",
                                onBack = { viewModel.handleWebviewBack() },
                            )
                        }

                        composable(PrivacyRoute.Tcf.route()) {
                            // Unlike the web pages, TCF closes by popping the back stack itself,
                            // without the view model.
                            TCFScreen(onClose = { navController.navigateUp() })
                        }
                    }
                }
            }
        },
    )
}

/**
 * This `when` is an expression over the enum, so a new PrivacySettingsSnackbarState value will not
 * compile until it gets a branch here.
 */
private fun PrivacySettingsSnackbarState.toSnackbarVisuals(): NoticeVisuals {
    return when (this) {
        PrivacySettingsSnackbarState.CCPA_REGI -> NoticeVisuals.Message(message = NoticeMessage.ccpaRegi)
        PrivacySettingsSnackbarState.CCPA_ANON -> NoticeVisuals.Message(message = NoticeMessage.ccpaAnon)
        PrivacySettingsSnackbarState.ERROR -> NoticeVisuals.Message(message = NoticeMessage.error)
        PrivacySettingsSnackbarState.GDPR_REGI -> NoticeVisuals.Message(message = NoticeMessage.gdprRegi)
        PrivacySettingsSnackbarState.GDPR_ANON -> NoticeVisuals.Message(message = NoticeMessage.gdprAnon)
        PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> NoticeVisuals.DeviceOffline
        PrivacySettingsSnackbarState.NONE -> NoticeVisuals.None
    }
}
