/*
 * Shows the one-time-code login step. OtcLoginScreen collects three flows from the login view
 * model (UI state, loading and resend countdown) and passes them as plain values to OtcLoginForm.
 * Every user action comes back through a callback: typing goes to updateVerificationCode,
 * submitting goes to loginWithCode with the activity, a resend link goes to onRequestOneTimeCode,
 * and the password option goes to showPasswordLogin. The form holds no state of its own, so each
 * new emission recomposes it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.R
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.models.CtaButtonStatus
import com.peltador.subauth.ui.ui.widgets.VerificationCodeTextField

// The first commit's OtcLoginScreenKt (unnamed/OtcLoginScreenKt.java, its shrunk build's form) as Compose source.

/**
 * Form for signing in with an emailed code: heading with the address, code field, resend text
 * with links, login button and, unless codeOnly, alternate login content wired to onBack.
 */
@Composable
fun OtcLoginForm(
    emailAddress: String,
    verificationCode: String,
    isLoading: Boolean,
    resendCountdownSeconds: Int,
    codeOnly: Boolean,
    onCodeChange: (String) -> Unit,
    onLogin: (String, String) -> Unit,
    onLinkClick: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box {
        Column(modifier.padding(vertical = 24.dp)) {
            // Weighted column holding heading, code field and resend text
            Column(Modifier.weight(1f)) {
                OtcScreenHeading(emailAddress)
                Spacer(Modifier.height(16.dp))
                // The field is disabled while loading. Its keyboard submit calls onLogin directly,
                // the same call the button makes, without going through the button status computed
                // below.
                VerificationCodeTextField(
                    modifier = Modifier.fillMaxWidth(),
                    code = verificationCode,
                    isEnabled = !isLoading,
                    placeholderText = stringResource(R.string.subauth_login_with_otc_verification_code_placeholder),
                    onValueChange = onCodeChange,
                    onSubmit = { onLogin(emailAddress, verificationCode) },
                )
                Spacer(Modifier.height(16.dp))
                // A countdown of 30 shows the countdown string formatted with 30, and a countdown
                // of 0 shows the resend string. A link click ignores the link's own arguments,
                // does nothing while loading, and otherwise requests a code for the shown email.
                val resendText = if (resendCountdownSeconds > 0) {
                    stringResource(R.string.subauth_login_with_otc_resend_countdown, resendCountdownSeconds)
                } else {
                    SubauthTheme.content.resendCode.first
                }
                // The links come from the resend string even while the countdown text is displayed,
                // and are enabled only at exactly zero.
                LinkText(
                    text = resendText,
                    links = SubauthTheme.content.resendCode.second,
                    style = SubauthTheme.typography.body.copy(color = Color(SubauthTheme.colors.bodyText)),
                    enabled = resendCountdownSeconds == 0,
                    onLinkClick = { _, _ -> if (!isLoading) onLinkClick(emailAddress) },
                )
            }
            // Loading is checked before blankness, so a blank code while loading is LOADING. A
            // code of spaces that is not loading is DISABLED, and any non-blank code is ENABLED.
            val status = when {
                isLoading -> CtaButtonStatus.LOADING
                verificationCode.isBlank() -> CtaButtonStatus.DISABLED
                else -> CtaButtonStatus.ENABLED
            }
            // The button only receives a boolean, so LOADING and DISABLED both show a disabled
            // button. There is no separate loading look.
            PrimaryButton(
                text = stringResource(R.string.subauth_login_with_otc_login_label),
                enabled = status == CtaButtonStatus.ENABLED,
                onClick = { onLogin(emailAddress, verificationCode) },
            )
            Spacer(Modifier.height(16.dp))
            // Only the form without codeOnly offers the alternate login.
            if (!codeOnly) {
                // Goes back to password login for the same email address.
                TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.subauth_login_with_otc_password_instead))
                }
            }
        }
    }
}

/** The heading, centered: "<heading> <bold email>.\n<heading 2>". */
@Composable
fun OtcScreenHeading(emailAddress: String) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val heading = buildAnnotatedString {
            append(stringResource(R.string.subauth_login_with_otc_screen_heading))
            append(" ")
            // Only the address is bold. The period follows it directly, before the line break.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(emailAddress) }
            append(".\n")
            append(stringResource(R.string.subauth_login_with_otc_screen_heading_2))
        }
        Text(heading, style = SubauthTheme.typography.body.copy(color = Color(SubauthTheme.colors.textPrimary), textAlign = TextAlign.Center))
    }
}

@Composable
fun OtcLoginScreen(modifier: Modifier?, viewModel: SubauthLoginViewModel, activity: FragmentActivity) {
    // Each emission of these flows recomposes the form with new values.
    val uiState by viewModel.uiState.collectAsState()
    // uiState must hold a LoginUiState.CodeEntry here.
    val entry = uiState as LoginUiState.CodeEntry
    val loading by viewModel.loadingState.collectAsState()
    val countdown by viewModel.resendCountdown.collectAsState()
    // A null verificationCode becomes an empty string, so the field shows nothing and the login
    // button starts disabled. A null modifier falls back to the empty Modifier.
    OtcLoginForm(
        emailAddress = entry.emailAddress,
        verificationCode = entry.verificationCode ?: "",
        isLoading = loading,
        resendCountdownSeconds = countdown,
        codeOnly = entry.codeOnly,
        onCodeChange = { viewModel.updateVerificationCode(it) },
        onLogin = { email, code -> viewModel.loginWithCode(email, code, activity) },
        onLinkClick = { viewModel.onRequestOneTimeCode(it) },
        onBack = { viewModel.showPasswordLogin(entry.emailAddress) },
        modifier = modifier ?: Modifier,
    )
}
