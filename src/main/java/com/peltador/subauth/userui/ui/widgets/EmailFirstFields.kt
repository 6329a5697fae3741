package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.BannerState
import androidx.compose.ui.platform.testTag
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.ui.widgets.EmailTextField
import unnamed.LoginErrors

/**
 * The e-mail field with its message under it; it is read-only while disabled. The keyboard's
 * action moves on (onDone stays for the caller's Continue).
 */
@Composable
fun emailTextField(
    modifier: Modifier,
    value: MutableState<TextFieldValue>,
    error: BannerState.Banner?,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onDone: () -> Unit,
) {
    Column(modifier) {
        EmailTextField(Modifier.testTag("emailTextField"), value, LoginErrors.inline(error, ErrorDisplayType.EmailInline), !enabled, onValueChange = onValueChange)
    }
}

/*
 * Google and Facebook sign-in are services this build does not have; the screen shows these
 * buttons only where the view model enables single sign-on.
 */

@Composable
fun googleSsoButton(enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("Continue with Google")
    }
}

@Composable
fun facebookSsoButton(enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("Continue with Facebook")
    }
}
