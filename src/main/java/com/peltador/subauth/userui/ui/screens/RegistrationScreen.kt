/*
 * Builds the account-creation form: RegistrationScreen collects the view model's screen, loading
 * and auth flows, turns them into plain values, and passes them with callbacks into
 * RegistrationContent. RegistrationContent keeps the typed email, password and offer choice in its
 * own remembered state. It reports edits and the final submit back through the callbacks, which
 * the screen routes to the view model. Loading disables the links, buttons and password field and
 * makes the email read-only. After the first composition, focus moves to the password field.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.ui.custom.PrimaryButton
import com.peltador.subauth.userui.ui.theme.toComposeColor
import com.peltador.subauth.userui.ui.widgets.EmailTextField
import com.peltador.subauth.userui.ui.widgets.PasswordTextField

import unnamed.AuthState
import unnamed.LireScreenState
import unnamed.R
import unnamed.SubauthTheme

/**
 * Requires lireScreenState to be LireScreenState.CreateAccountScreen; the three hard casts below
 * throw ClassCastException for any other state.
 */
@Composable
fun RegistrationScreen(
    activity: FragmentActivity,
    viewModel: SubauthLoginViewModel
) {
    val lireScreenState by viewModel.lireScreenState.collectAsState()
    // The initial values apply until each flow emits, so the form starts enabled and shows no
    // error.
    val isLoading by viewModel.isLoading.collectAsState(initial = false)
    val authState by viewModel.authState.collectAsState(initial = null)

    // A null choice in the screen state falls back to the config default: with a null state value
    // and offerCheckboxDefaultChecked true, the box starts checked.
    val isOfferCheckboxChecked = (lireScreenState as LireScreenState.CreateAccountScreen).isOfferCheckboxChecked
        ?: viewModel.config.offerCheckboxDefaultChecked
    val startingUserName = (lireScreenState as LireScreenState.CreateAccountScreen).userName
    val startingPassword = (lireScreenState as LireScreenState.CreateAccountScreen).password

    val isButtonsAndLinksEnabled = !isLoading

    // Any auth state other than Error, including null, becomes null, so the fields show no error.
    val error = authState as? AuthState.Error

    // Email edits only clear the error and are not sent to the view model, while password edits
    // are stored via updatePassword. On submit the user name is trimmed but the password is passed
    // unchanged.
    RegistrationContent(
        startingUserName = startingUserName,
        startingPassword = startingPassword,
        isButtonsAndLinksEnabled = isButtonsAndLinksEnabled,
        showOfferCheckbox = viewModel.config.showOfferCheckbox,
        isOfferCheckboxChecked = isOfferCheckboxChecked,
        error = error,
        onEmailChange = { viewModel.clearError() },
        onPasswordChange = { newPassword ->
            viewModel.updatePassword(newPassword)
            viewModel.clearError()
        },
        onCheckBoxChange = { viewModel.updateOfferChecked(it) },
        onCreateAccount = { userName: String, password: String, offerOpt ->
            viewModel.createAccount(
                userName = userName.trim(),
                password = password,
                offerOpt = offerOpt,
                activity = activity
            )
        },
        onWebItem = { url, title -> viewModel.openWebItem(url, title) }
    )
}

/**
 * The parameters seed the form once, and all later input flows out through the callbacks. A caller
 * must supply onCreateAccount and onWebItem; the other parameters have defaults.
 */
@Composable
fun RegistrationContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    showOfferCheckbox: Boolean = true,
    isOfferCheckboxChecked: Boolean = false,
    error: AuthState.Error? = null,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onCheckBoxChange: (Boolean) -> Unit = {},
    onCreateAccount: (username: String, password: String, offerOpt: Boolean) -> Unit,
    onWebItem: (url: String, overrideTitle: String) -> Unit
) {
    // remember has no keys, so a later change to startingUserName, startingPassword or
    // isOfferCheckboxChecked does not reset these fields after the first composition.
    val username = remember { mutableStateOf(TextFieldValue(startingUserName ?: "")) }
    val password = remember { mutableStateOf(TextFieldValue(startingPassword ?: "")) }
    val check = remember { mutableStateOf(isOfferCheckboxChecked) }

    // Attached to the password field below and used by the effect at the end of this function.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        LinkableText(
            text = SubauthTheme.texts.registrationTerms.first,
            links = SubauthTheme.texts.registrationTerms.second,
            enabled = isButtonsAndLinksEnabled,
            onClick = onWebItem,
            style = SubauthTheme.typography.body1.copy(color = SubauthTheme.colors.textPrimary.toComposeColor()),
            linkColor = SubauthTheme.colors.link.toComposeColor()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The email can't be edited while disabled or when it was passed in
        EmailTextField(
            value = username,
            error = error,
            readOnly = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
            autoFocus = false,
            onValueChange = onEmailChange
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Pressing Done on the keyboard submits the same three values as the create-account
        // button, but does not clear focus first.
        PasswordTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = password,
            error = error,
            enabled = isButtonsAndLinksEnabled,
            onValueChange = onPasswordChange,
            onDone = {
                onCreateAccount(username.value.text, password.value.text, check.value)
            }
        )
        Spacer(modifier = Modifier.height(25.dp))
        if (showOfferCheckbox) {
            Row(modifier = Modifier.testTag("marketing_opt_in"), verticalAlignment = Alignment.CenterVertically) {
                // stringResource is composable, so it is read here rather than inside the
                // non-composable semantics lambda; the privacy-policy description is read the same
                // way.
                val marketingOptInCheckboxAccessibility =
                    stringResource(R.string.marketing_opt_in_checkbox_accessibility)
                // The handler ignores the value Checkbox passes in: it negates the local state,
                // then reports the new value. For example, checked true becomes false and the
                // callback receives false.
                Checkbox(
                    checked = check.value,
                    onCheckedChange = {
                        check.value = !check.value
                        onCheckBoxChange.invoke(check.value)
                    },
                    modifier = Modifier.testTag("marketing_opt_in_checkbox").semantics {
                        contentDescription = marketingOptInCheckboxAccessibility
                    })
                Spacer(modifier = Modifier.width(12.dp))
                LinkableText(
                    text = SubauthTheme.texts.marketingOptIn.first,
                    links = SubauthTheme.texts.marketingOptIn.second,
                    enabled = isButtonsAndLinksEnabled,
                    onClick = onWebItem,
                    modifier = Modifier.clearAndSetSemantics { },
                    style = SubauthTheme.typography.body1.copy(color = SubauthTheme.colors.textPrimary.toComposeColor()),
                    linkColor = SubauthTheme.colors.link.toComposeColor()
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
        val privacyPolicyAccessibility = stringResource(R.string.privacy_policy_accessibility)
        LinkableText(
            text = SubauthTheme.texts.privacyPolicy.first,
            links = SubauthTheme.texts.privacyPolicy.second,
            enabled = isButtonsAndLinksEnabled,
            onClick = onWebItem,
            modifier = Modifier.semantics {
                contentDescription = privacyPolicyAccessibility
            },
            style = SubauthTheme.typography.body1.copy(color = SubauthTheme.colors.textPrimary.toComposeColor())
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            stringResource(R.string.create_account),
            enabled = isButtonsAndLinksEnabled
        ) {
            // Focus is cleared before the submit callback runs, so the password field loses focus
            // when the button is pressed.
            focusManager.clearFocus()
            onCreateAccount(
                username.value.text,
                password.value.text,
                check.value
            )
        }
    }

    // With Unit as the key, the effect runs once when the content enters composition, which is
    // after the focusRequester modifier has been attached. That moves focus to the password field
    // even though the email field has autoFocus off. onDispose has nothing to release.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}
