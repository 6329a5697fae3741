/*
 * Renders a login form with Jetpack Compose and forwards its events to SubauthLoginViewModel.
 * LoginScreen collects the view model's screen, loading and banner flows, turns them into plain
 * values and passes them, with callbacks, to LoginContent. LoginContent keeps the typed email and
 * password in its own remembered state and reads it only when a submit happens, so the view model
 * gets the email only through login or email-link submits. While loading, the form is disabled,
 * and edits to either field clear the banner.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.android.tpl.button.SecondaryButton
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import kotlinx.coroutines.delay
import unnamed.BannerState
import unnamed.BannerState.Banner
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.ui.widgets.EmailTextField
import com.peltador.subauth.ui.ui.widgets.PasswordTextField
import unnamed.LoginErrors
import unnamed.LinkText
import unnamed.LireScreenState
import unnamed.PrimaryButton
import com.peltador.cooking.R
import unnamed.SubauthTheme

@Composable
fun LoginScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel) {
    val screenState by viewModel.screenState.collectAsState()
    // Loading counts as false until the flow emits, so the form starts enabled.
    val displayState by viewModel.isLoading.collectAsState(initial = false)
    val bannerState by viewModel.bannerState.collectAsState(initial = null)

    // Requires the current screen state to be LireScreenState.LoginScreen; any other value, null
    // included, makes this cast throw.
    val state = currentScreenState(screenState) as LireScreenState.LoginScreen
    val email = state.email
    val pass = state.password
    // Fields and buttons are enabled exactly when no load is in progress.
    val enabled = !displayState
    val banner = currentBannerState(bannerState)
    // The safe cast passes banner only when it is a Banner; an absent or other banner state
    // becomes null.
    LoginContent (
        username = email,
        password = pass,
        enabled = enabled,
        banner = banner as? Banner,
        onUsernameChange = { onUsernameInput(viewModel, it) },
        onPasswordChange = { onPasswordInput(viewModel, it) },
        onLoginClick = { user, pass ->
            onLoginSubmit(viewModel, activity, user, pass)
        },
        onLinkClick = { link, title ->
            onLinkClicked(viewModel, link, title)
        },
        onEmailSubmit = { user ->
            onEmailSubmitted(viewModel, user)
        }
    )
}

/**
 * Empty sink behind the default onEmailSubmit of LoginContent.
 */
private fun discardUnusedValue(unused: String) { }

/**
 * Returns its argument unchanged; currentBannerState below does the same for banner state.
 */
private fun currentScreenState(state: LireScreenState?) = state

private fun currentBannerState(state: BannerState?) = state

/**
 * Only clears the banner; the typed text stays in LoginContent's field state.
 */
private fun onUsernameInput(viewModel: SubauthLoginViewModel, it: String) {
    viewModel.clearBanner()
}

private fun onPasswordInput(viewModel: SubauthLoginViewModel, newPassword: String) {
    // The password reaches the view model before the banner is cleared.
    viewModel.updatePassword(newPassword)
    viewModel.clearBanner()
}

private fun onLoginSubmit(viewModel: SubauthLoginViewModel, activity: FragmentActivity, user: String, pass: String) {
    viewModel.login(user.trim(), pass, activity)
}

private fun onLinkClicked(viewModel: SubauthLoginViewModel, link: String, title: String) {
    viewModel.openLink(link, title)
}

private fun onEmailSubmitted(viewModel: SubauthLoginViewModel, user: String) {
    viewModel.submitEmail(user)
}

/**
 * Default handlers do nothing, so the content can be composed without a view model.
 */
@Composable
fun LoginContent(
    username: String? = null,
    password: String? = null,
    enabled: Boolean = true,
    banner: Banner? = null,
    onUsernameChange: (String) -> Unit = { ignoreTextChange(it) },
    onPasswordChange: (String) -> Unit = { ignoreTextChange(it) },
    onLoginClick: (String, String) -> Unit = { user, pass -> discardPair(user, pass) },
    onLinkClick: (String, String) -> Unit = { link, title -> discardPairChange(link, title) },
    onEmailSubmit: (String) -> Unit = { discardUnusedValue(it) }
) {
    val focusRequester = remember { FocusRequester() }
    // remember has no key, so the fields take username and password only on first composition;
    // later changes to those parameters do not reset typed text. A null value gives an empty
    // field.
    val usernameState = remember { mutableStateOf(TextFieldValue(username ?: "")) }
    val passwordState = remember { mutableStateOf(TextFieldValue(password ?: "")) }
    val focusManager = LocalFocusManager.current

    // The column is marked focused in semantics and scrolls vertically.
    Column(
        Modifier
            .semantics { makeFocusable(this) }
            .verticalScroll(rememberScrollState()),
        ) {
        LinkText(
            text = SubauthTheme.content.loginDisclaimer.first,
            links = SubauthTheme.content.loginDisclaimer.second,
            style = SubauthTheme.typography.body.copy(
                color = Color(SubauthTheme.colors.textPrimary),
                textAlign = TextAlign.Center
            ),
            enabled = enabled,
            onLinkClick = onLinkClick
        )
        Spacer(modifier = Modifier.height(24.dp))
        EmailTextField(
            modifier = Modifier.testTag("emailTextField"),
            usernameState = usernameState,
            error = LoginErrors.inline(banner, ErrorDisplayType.EmailInline),
            // A prefilled username stays fixed
            isReadOnly = !enabled || !username.isNullOrEmpty(),
            onValueChange = onUsernameChange
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The focus requester links this field to the delayed focus request at the end; a keyboard
        // submit here sends login without clearing focus, unlike the button.
        PasswordTextField(
            modifier = Modifier
                .testTag("passwordTextField")
                .focusRequester(focusRequester),
            passwordState = passwordState,
            isEnabled = enabled,
            onValueChange = onPasswordChange,
            onSubmit = { submitFieldValues(onLoginClick, usernameState, passwordState) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Clears focus first, then sends the current text of both fields.
        PrimaryButton(
            text = stringResource(R.string.login_button),
            enabled = enabled,
            onClick = { clearFocusAndSubmit(focusManager, onLoginClick, usernameState, passwordState) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // SecondaryButton gets no enabled flag, so the check inside onClick makes it do nothing
        // while loading; it sends the email text untrimmed.
        SecondaryButton(
            onClick = { if (enabled) submitFieldValue(onEmailSubmit, usernameState) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.email_link_button))
        }
    }

    // The Unit key runs this once each time the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Let the first layout settle before focusing the password field
        delay(100)
        focusRequester.requestFocus()
    }
}

/**
 * Sets the focused semantics property on the receiver it is given.
 */
private fun makeFocusable(semantics: SemanticsPropertyReceiver) {
    semantics.focused = true
}

private fun submitFieldValues(
    onLoginClick: (String, String) -> Unit,
    username: MutableState<TextFieldValue>,
    password: MutableState<TextFieldValue>
) {
    // Reads the state at call time, so the latest typed text is sent.
    onLoginClick(username.value.text, password.value.text)
}

private fun clearFocusAndSubmit(
    focusManager: FocusManager,
    onLoginClick: (String, String) -> Unit,
    username: MutableState<TextFieldValue>,
    password: MutableState<TextFieldValue>
) {
    // With force set to false, focus held by a component that captured it is left in place; login
    // is sent either way.
    focusManager.clearFocus(force = false)
    onLoginClick(username.value.text, password.value.text)
}

private fun submitFieldValue(
    onEmailSubmit: (String) -> Unit,
    username: MutableState<TextFieldValue>
) {
    // Sends the current email text as it stands in the field.
    onEmailSubmit(username.value.text)
}

/**
 * This and the two functions below have empty bodies and back LoginContent's default handlers,
 * discarding their arguments.
 */
private fun ignoreTextChange(it: String) { }

private fun discardPair(both: String, pair: String) { }

private fun discardPairChange(before: String, after: String) { }
