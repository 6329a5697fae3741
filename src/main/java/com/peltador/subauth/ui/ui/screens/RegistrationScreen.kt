/*
 * Renders the account-creation form. RegistrationScreen reads the view model's screen state,
 * snackbar flag and error flow, then hands them to RegistrationContent as plain values and
 * callbacks. RegistrationContent keeps its own field text and checkbox state, seeded once from
 * those starting values, and reports edits and submissions back through the callbacks. The
 * keyboard Done action and the create-account button both submit the current username, password
 * and checkbox value. While a snackbar is showing, buttons and links are disabled.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.ui.custom.SubauthButton
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreen
import com.peltador.subauth.ui.ui.theme.toColor
import com.peltador.subauth.ui.ui.widgets.emailTextField
import com.peltador.subauth.ui.ui.widgets.passwordTextField
import unnamed.BannerState
import unnamed.LireScreenState
import unnamed.Strings
import unnamed.SubauthTheme

@Composable
internal fun RegistrationScreen(activity: FragmentActivity, viewModel: SubauthLoginViewModel): Unit {
	val screenState by viewModel.screenState.collectAsState()
	val snackShowing by viewModel.isSnackbarShowing.collectAsState(false)
	val userError by viewModel.errorState.collectAsState(null)
	// This cast throws if the state is any other LireScreenState, so this screen may only be
	// composed while the state is CreateAccountScreen.
	val s = screenState as LireScreenState.CreateAccountScreen

	// A null isOfferChecked falls back to the configured default, and any error that is not a
	// Banner is passed as null. Email edits only clear the error, because the username is read
	// from the field at submit time and trimmed before createAccount. Password edits are also
	// pushed to the view model.
	RegistrationContent(
		startingUserName = s.userName,
		startingPassword = s.password,
		isButtonsAndLinksEnabled = !snackShowing,
		showOfferCheckbox = viewModel.config.showOfferCheckbox,
		isOfferCheckboxChecked = s.isOfferChecked ?: viewModel.config.isOfferCheckboxCheckedByDefault,
		error = (userError as? BannerState.Banner),
		onEmailChange = { viewModel.clearError() },
		onPasswordChange = { viewModel.updatePassword(it); viewModel.clearError() },
		onCheckBoxChange = { viewModel.updateOfferCheckbox(it) },
		onCreateAccount = { userName, password, acceptOffersChecked ->
			viewModel.createAccount(userName.trim(), password, acceptOffersChecked, activity)
		},
		onWebItem = { url, title -> viewModel.openWebPage(url, title) }
	)
}

@Composable
fun RegistrationContent(
	startingUserName: String? = null,
	startingPassword: String? = null,
	isButtonsAndLinksEnabled: Boolean = true,
	showOfferCheckbox: Boolean = true,
	isOfferCheckboxChecked: Boolean = false,
	error: BannerState.Banner? = null,
	onEmailChange: (String) -> Unit = {},
	onPasswordChange: (String) -> Unit = {},
	onCheckBoxChange: (Boolean) -> Unit = {},
	onCreateAccount: (String, String, Boolean) -> Unit,
	onWebItem: (String, String) -> Unit
) {
	val focusManager = LocalFocusManager.current
	val focusRequester = remember { FocusRequester() }
	// remember has no keys, so the starting values are read only on first composition. If
	// startingUserName or startingPassword changes later, the fields are not reset.
	val username = remember { mutableStateOf(TextFieldValue(startingUserName ?: "")) }
	val password = remember { mutableStateOf(TextFieldValue(startingPassword ?: "")) }
	// This local value, not isOfferCheckboxChecked, is what gets submitted. A new
	// isOfferCheckboxChecked after first composition is ignored.
	var isAgreementChecked by remember { mutableStateOf(isOfferCheckboxChecked) }

	Column(modifier = Modifier
		.verticalScroll(rememberScrollState())) {

		emailTextField(
			userName = username,
			error = error,
			// Read-only when prefilled or while actions are disabled
			isReadOnly = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
			autoFocus = false,
			onEmailChange = onEmailChange
		)

		Spacer(Modifier.height(16.dp))

		// The focusRequester attached here is the target of the DisposableEffect at the end, so
		// this field gets initial focus.
		passwordTextField(
			modifier = Modifier.focusRequester(focusRequester),
			password = password,
			error = error,
			isButtonEnabled = isButtonsAndLinksEnabled,
			onPasswordChange = onPasswordChange,
			onDone = {
				onCreateAccount(username.value.text, password.value.text, isAgreementChecked)
			},
		)

		Spacer(Modifier.height(25.dp))

		if (showOfferCheckbox) {
			// Each toggle both notifies the caller and updates the local state. Dropping the local
			// update would leave the submitted value stuck at its initial setting.
			SuccessScreen(
				modifier = Modifier.fillMaxWidth(),
				agreementChecked = isAgreementChecked,
				onWebItem = onWebItem,
			) {
				onCheckBoxChange(it)
				isAgreementChecked = it
			}

			Spacer(Modifier.height(15.dp))
		}

		val privacyPolicyAccessibility = stringResource(Strings.privacyPolicyAccessibility)
		// privacyPolicy is a pair: the display text first, then the link ranges LinkableText makes
		// tappable.
		val privacyText = SubauthTheme.texts.privacyPolicy.first
		val links = SubauthTheme.texts.privacyPolicy.second
		val textStyle = SubauthTheme.typography.body.copy(
			color = SubauthTheme.colors.bodyText.toColor(),
			textAlign = TextAlign.Center
		)
		val linkColor = SubauthTheme.colors.link.toColor()

		LinkableText(text = privacyText,
					 linkRanges = links,
					 isEnabled = isButtonsAndLinksEnabled,
					 onWebItem = onWebItem,
					 modifier = Modifier.semantics(
						 properties = {
							 contentDescription = privacyPolicyAccessibility
						 }
					 ),
					 textStyle = textStyle,
					 linkTextColor = linkColor
		)

		Spacer(Modifier.height(16.dp))

		SubauthButton(
			buttonText = stringResource(Strings.createAccountButton),
			isButtonEnabled = isButtonsAndLinksEnabled,
			onButtonClicked = {
				focusManager.clearFocus()
				onCreateAccount(username.value.text, password.value.text, isAgreementChecked)
			}
		)
	}

	// Keyed on Unit, so it runs once when the form enters composition. At that point the
	// focusRequester modifier is attached, and requestFocus moves focus to the password field.
	// Nothing needs releasing, so onDispose is empty.
	DisposableEffect(Unit) {
		focusRequester.requestFocus()
		onDispose {}
	}
}
