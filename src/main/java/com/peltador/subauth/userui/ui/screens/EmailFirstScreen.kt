/*
 * Renders the email-first sign-in screen: a linkable header, an email field, a continue button and
 * optional Google and Facebook sign-on buttons. EmailFirstScreen collects loading, screen and
 * error state from SubauthLoginViewModel and hands them to the stateless EmailFirstContent.
 * EmailFirstContent turns each user action into a view model call. While the view model is
 * loading, the header link, email field and all buttons are disabled through the single
 * isButtonsAndLinksEnabled flag.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import unnamed.LireScreenState
import com.peltador.subauth.userui.ui.custom.SubauthCtaButton
import com.peltador.subauth.userui.ui.custom.SubauthLinkableText
import com.peltador.subauth.userui.ui.theme.toComposeColor
import com.peltador.subauth.userui.ui.widgets.emailTextField
import com.peltador.subauth.userui.ui.widgets.facebookSsoButton
import com.peltador.subauth.userui.ui.widgets.googleSsoButton
import com.peltador.cooking.R
import unnamed.BannerState
import unnamed.Theme

/**
 * Takes all state and callbacks as parameters, and every parameter has a default, so it can render
 * without a view model; with startingEmail null the field starts empty.
 */
@Composable
fun EmailFirstContent(
    startingEmail: String? = null,
    isGoogleSSOVisible: Boolean = true,
    isFacebookSSOVisible: Boolean = true,
    isButtonsAndLinksEnabled: Boolean = true,
    error: BannerState.Banner? = null,
    onContinue: (String) -> Unit = {},
    onGoogleSsoCLicked: () -> Unit = { },
    onFacebookSsoClicked: () -> Unit = { },
    onEmailChange: (String) -> Unit = {},
    onWebItem: (url: String, title: String) -> Unit = { _, _ -> }
) {

    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier on
    // the email field stays bound to the same instance.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        val headerLinkAccessibilityLabel = stringResource(R.string.header_link_accessibility_label)
        // The header text and its clickable tokens come as a pair from
        // Theme.content.emailFirstHeader; tapping a token passes its url and title to onWebItem.
        SubauthLinkableText(
            modifier = Modifier
                .testTag("email_first_header")
                .semantics {
                    contentDescription = headerLinkAccessibilityLabel
                },
            text = Theme.content.emailFirstHeader.first,
            textStyle = Theme.typography.headerStyle.copy(color = Theme.colors.headerText.toComposeColor()),
            isEnabled = isButtonsAndLinksEnabled,
            onClick = onWebItem,
            tokenList = Theme.content.emailFirstHeader.second,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Email
        val email = remember { mutableStateOf(TextFieldValue(startingEmail ?: "")) }

        // The field state above is remembered without a key, so a later startingEmail does not
        // replace what the user has typed. onDone and the continue button both read the text from
        // this state rather than from the change callback.
        emailTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = email,
            error = error,
            enabled = isButtonsAndLinksEnabled,
            onValueChange = { newEmail ->
                onEmailChange(newEmail)
            },
            onDone = {
                onContinue(email.value.text)
            }
        )

        Spacer(modifier = Modifier.height(17.dp))

        // Continue
        SubauthCtaButton(
            label = stringResource(R.string.continue_button_text),
            accessibilityLabel = stringResource(R.string.continue_button_accessibility_label),
            isEnabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus(force = true)
                onContinue(email.value.text)
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // SSO Row
        if (isGoogleSSOVisible || isFacebookSSOVisible) {
            // The OR row appears when at least one sign-on button is visible; for example, Google
            // hidden and Facebook visible still shows it.
            val orAccessibilityLabel = stringResource(R.string.or_accessibility_label)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = orAccessibilityLabel
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The Divider and the "OR" Text share a centered Box. The Text's background paints
                // over the line behind the word, so the rule appears split around it.
                Divider(color = Theme.colors.divider.toComposeColor())

                Text(
                    text = "OR",
                    modifier = Modifier
                        .background(Theme.composeColors.background)
                        .padding(4.dp),
                    color = Theme.colors.orText.toComposeColor()
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // Each sign-on button carries its own 16dp spacer, so hiding a button removes its gap as
        // well.
        if (isGoogleSSOVisible) {
            googleSsoButton(
                enabled = isButtonsAndLinksEnabled,
                onClick = onGoogleSsoCLicked
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        if (isFacebookSSOVisible) {

            facebookSsoButton(
                enabled = isButtonsAndLinksEnabled, onClick = onFacebookSsoClicked
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun EmailFirstScreen(viewModel: SubauthLoginViewModel, activity: FragmentActivity) {
    // The initial value of false keeps the controls enabled until the loading flow emits.
    val isLoading by viewModel.isLoading.collectAsState(false)
    val screenState by viewModel.screenState.collectAsState()
    // Only a BannerState.Banner reaches the content. Any other state, or null, is passed on as
    // no error.
    val errorState by viewModel.errorState.collectAsState(null)

    // This screen requires screenState to be LireScreenState.MainScreen. Any other state makes
    // this cast throw, and its email only seeds the field on first composition.
    val emailFromScreenState = (screenState as LireScreenState.MainScreen).email
    // Both visibility flags come from isSsoEnabled, so the Google and Facebook buttons always show
    // or hide together.
    val ssoEnabled = viewModel.isSsoEnabled()

    return EmailFirstContent(
        startingEmail = emailFromScreenState,
        isGoogleSSOVisible = viewModel.isSsoEnabled(),
        isFacebookSSOVisible = ssoEnabled,
        isButtonsAndLinksEnabled = !isLoading,
        error = errorState as? BannerState.Banner,
        onContinue = { username ->
            viewModel.checkEmail(username.trim())
        },
        onGoogleSsoCLicked = {
            viewModel.googleSignIn(activity)
        },
        onFacebookSsoClicked = {
            viewModel.facebookSignIn(activity)
        },
        onEmailChange = { newEmail ->
            viewModel.updateEmail(newEmail)
            viewModel.submitEmail()
        },
        onWebItem = { url, title ->
            viewModel.openWebItem(
                linkUrl = url,
                linkTitle = title
            )
        }
    )
}
