/*
 * Shows a scrollable login form and connects it to a login view model. LoginScreen reads the
 * screen state, loading flag and error from the view model's flows and passes them into
 * LoginContent. LoginContent keeps the typed email and password in its own Compose state. Its
 * buttons and links call back into the view model to submit the login, to clear or update state as
 * the user types, and to open web links.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.login.helpers.LireScreenState
import com.peltador.subauth.userui.ui.custom.SubauthCtaButton
import com.peltador.subauth.userui.ui.custom.SubauthLinkableText
import com.peltador.subauth.userui.ui.theme.resolveColor
import com.peltador.subauth.userui.ui.widgets.EmailField
import com.peltador.subauth.userui.ui.widgets.PasswordField
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import unnamed.LoginScreenState
import unnamed.R
import unnamed.SubauthTheme
import unnamed.TextLink

/**
 * Draws a header, the email and password fields, a login button and a forgot-password link. The
 * starting values seed the fields only on first composition. The isButtonsAndLinksEnabled flag
 * disables the button and links and makes the email field read-only.
 */
@Composable
public fun LoginContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    error: LoginScreenState.Error? = null,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: (String, String) -> Unit,
    onWebItem: (String, String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // remember has no key here, so a later change to startingUserName or startingPassword does not
    // reset text the user has already typed.
    val username = remember { mutableStateOf(TextFieldValue(startingUserName ?: "")) }
    val password = remember { mutableStateOf(TextFieldValue(startingPassword ?: "")) }
    // Taken at composition time so the button's click handler can dismiss the keyboard before
    // submitting.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header text and its inline links come as a pair from the theme config: first is the
        // text, second is the link list.
        SubauthLinkableText(
            text = SubauthTheme.config.loginHeader.first,
            links = SubauthTheme.config.loginHeader.second,
            textStyle = SubauthTheme.typography.body.copy(color = resolveColor(SubauthTheme.colors.primaryText)),
            isEnabled = isButtonsAndLinksEnabled,
            onWebItem = onWebItem,
        )

        Spacer(Modifier.height(24.dp))

        EmailField(
            emailAddress = username,
            error = error,
            onTextFieldChange = onEmailChange,
            // The email can't be edited while input is disabled or when it was supplied up front
            readOnly = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
            autoFocus = false
        )

        Spacer(Modifier.height(16.dp))

        // Submitting from the password field's keyboard action sends the same username and
        // password as the button does, but it does not clear focus first.
        PasswordField(
            modifier = Modifier.focusRequester(focusRequester),
            password = password,
            onTextFieldChange = onPasswordChange,
            onLoginButtonData = { onLoginClick(username.value.text, password.value.text) },
            isEnabled = isButtonsAndLinksEnabled,
        )

        Spacer(Modifier.height(16.dp))

        // Focus is cleared before onLoginClick, so the keyboard closes as the submission starts.
        SubauthCtaButton(
            content = stringResource(R.string.login_button_text),
            isEnabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus()
                onLoginClick(username.value.text, password.value.text)
            }
        )

        Spacer(Modifier.height(24.dp))

        // Read here because stringResource is composable and cannot be called inside the semantics
        // lambda below.
        val forgotPasswordAccessibility = stringResource(R.string.forgot_password_accessibility)
        SubauthLinkableText(
            text = stringResource(R.string.forgot_password),
            links = listOf(
                TextLink(
                    content = stringResource(R.string.forgot_password),
                    targetUrl = stringResource(R.string.forgot_password_url) +
                        (SubauthTheme.config.redirectUri?.let {
                            "?redirect_uri=" + URLEncoder.encode(it, StandardCharsets.UTF_8.name())
                        } ?: ""),
                    title = stringResource(R.string.forgot_password_title),
                    accessibilityContentDescription = stringResource(R.string.forgot_password_link_accessibility)
                ),
            ),
            textStyle = SubauthTheme.typography.body.copy(color = resolveColor(SubauthTheme.colors.primaryText)),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .clearAndSetSemantics { contentDescription = forgotPasswordAccessibility },
            isEnabled = isButtonsAndLinksEnabled,
            onWebItem = onWebItem
        )
    }

    // Keying on Unit makes the effect run once, after the first composition has attached
    // focusRequester to the password field, so the password field gets initial focus. Nothing
    // needs cleaning up on dispose.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}

@Composable
public fun LoginScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel) {
    // Loading starts as false and the error as null until the flows emit, so the form is first
    // drawn enabled and with no error.
    val screenState by viewModel.screenStateFlow().collectAsState()
    val isLoading by viewModel.loadingFlow().collectAsState(false)
    val error by viewModel.errorFlow().collectAsState(null)
    // This cast assumes the current state is LoginScreen; any other state type makes it throw.
    val loginScreenState = (screenState as LireScreenState.LoginScreen)

    // A safe cast turns any error that is not a LoginScreenState.Error into null, so no error is
    // shown for it. Email edits only clear the error, while password edits are also stored in the
    // view model. Only the username is trimmed on submit; the password is sent exactly as typed.
    LoginContent(
        startingUserName = loginScreenState.username,
        startingPassword = loginScreenState.password,
        isButtonsAndLinksEnabled = !isLoading,
        error = error as? LoginScreenState.Error,
        onEmailChange = { viewModel.clearError() },
        onPasswordChange = {
            viewModel.updatePassword(it)
            viewModel.clearError()
        },
        onLoginClick = { username, password ->
            viewModel.submitLogin(username.trim(), password, activity)
        },
        onWebItem = { url, title ->
            viewModel.openWebItem(url, title)
        }
    )
}
