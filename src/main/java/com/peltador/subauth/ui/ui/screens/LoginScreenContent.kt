/*
 * Draws the login-flow screen that matches the current LoginUiState and puts any pending alert
 * dialogs over it. Screen state, the submit-enabled flag and the WebView reference come in from
 * the caller, and user actions go back to SubauthLoginViewModel. The screen is picked first. Then
 * the error, forced-logout and informative dialogs are each checked on their own, so more than one
 * dialog can be composed in the same pass. Reaching RootScreen closes the host activity instead of
 * drawing a screen.
 */
package com.peltador.subauth.ui.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import kotlin.jvm.internal.Ref
import unnamed.DialogLayout
import unnamed.EmailFirstScreen
import unnamed.Logger
import unnamed.LoginState
import unnamed.LoginUiState
import unnamed.MessageDialog
import androidx.compose.runtime.MutableState
import unnamed.OtcLoginScreen
import unnamed.PasswordSection
import unnamed.RegistrationScreen
import unnamed.SuccessScreen
import unnamed.TwoButtonDialog
import unnamed.WebViewScreen

@Composable
fun LoginScreenContent(
    viewModel: SubauthLoginViewModel,
    activity: FragmentActivity,
    webViewRef: Ref.ObjectRef<WebView?>,
    submitEnabled: MutableState<Boolean>,
    errorState: LoginState.Error?,
    infoState: LoginState.ErrorForceLogout?,
    noticeState: LoginState.InformativeAlert?,
    screenState: MutableState<LoginUiState>
) {
    when (screenState.value) {
        is LoginUiState.MainScreen -> EmailFirstScreen(activity = activity, viewModel = viewModel)
        is LoginUiState.LoginScreen -> LoginScreen(activity = activity, viewModel = viewModel)
        is LoginUiState.CreateAccountScreen -> RegistrationScreen(
            activity = activity,
            viewModel = viewModel
        )
        is LoginUiState.WebScreen -> {
            // The value is cast again because a smart cast does not carry over to the delegated
            // MutableState value read inside the branch.
            val url = (screenState.value as LoginUiState.WebScreen).url
            // If the shared reference already holds a WebView, that one is reused and remember is
            // skipped. Otherwise the remembered instance is written into the reference.
            WebViewScreen(
                url = url,
                onClose = { viewModel.onWebViewClosed() },
                // The WebView is created once and kept in the shared reference
                webView = webViewRef.element
                    ?: remember { WebView(activity) }.also { webViewRef.element = it },
                onUrl = viewModel::onUrl
            )
        }
        is LoginUiState.VerifyEmailScreen -> DialogLayout(null, viewModel = viewModel)
        is LoginUiState.LoginContent -> {
            // The password shown comes from the LoginContent state. Each edit is written back
            // through updateUiState, which copies the state with the new password.
            PasswordSection(
                null,
                isNetworkAvailable = viewModel.loginConfig.isNetworkAvailable(),
                buttonIsDisable = !submitEnabled.value,
                onWebItem = viewModel::onWebItem,
                password = (screenState.value as LoginUiState.LoginContent).password,
                onPasswordUpdated = { password ->
                    viewModel.updateUiState { it.copy(password = password) }
                },
                viewModel = viewModel
            )
        }
        is LoginUiState.SuccessEmailOptInScreen -> SuccessScreen(null, viewModel = viewModel)
        is LoginUiState.LoginWithOtcScreen -> OtcLoginScreen(
            null,
            viewModel = viewModel,
            activity = activity
        )
        is LoginUiState.RootScreen -> {
            // This branch only logs and finishes the activity, so nothing is composed for
            // RootScreen.
            Logger.tag("SUBAUTH")
            Logger.log("Exiting Unified LIRE. LireScreenState = Client")
            activity.finish()
        }
    }

    // An error only shows here when its display type is Dialog. Any other display type draws
    // nothing in this function.
    if (errorState != null) {
        if (errorState.errorDisplayType == ErrorDisplayType.Dialog) {
            // Error code 101 gets a two-button dialog whose secondary action also receives
            // screenState. Every other code gets a single message dialog.
            if (errorState.loginStatus?.error?.code == 101) {
                TwoButtonDialog(
                    text = errorState.displayText,
                    title = errorState.displayTitle,
                    onPrimaryAction = { reRenderComposable(viewModel) },
                    onSecondaryAction = { renderSignInScreen(viewModel, screenState) }
                )
            } else {
                // The email-support button is offered only when the config enables it and the view
                // model's live loginState, not the errorState parameter, is an Error flagged as an
                // email-support error.
                MessageDialog(
                    text = errorState.displayText,
                    title = errorState.displayTitle,
                    onPrimaryAction = viewModel::onPrimaryAction,
                    onSecondaryAction = if (
                        viewModel.loginConfig.isEmailSupportEnabled() &&
                        viewModel.loginState.value is LoginState.Error &&
                        (viewModel.loginState.value as LoginState.Error).isEmailSupportError
                    ) ({ emailSupport(viewModel) }) else null
                )
            }
        }
    }
    // Each non-null state below adds its own dialog, whether or not an error dialog is already
    // showing.
    infoState?.let {
        MessageDialog(
            text = it.message,
            title = it.title,
            onPrimaryAction = viewModel::onPrimaryAction
        )
    }

    noticeState?.let {
        MessageDialog(
            text = it.message,
            title = it.title,
            onPrimaryAction = {
                viewModel.onPrimaryAction()
            }
        )
    }
}
