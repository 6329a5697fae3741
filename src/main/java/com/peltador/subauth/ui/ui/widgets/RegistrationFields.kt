package com.peltador.subauth.ui.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.BannerState
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import unnamed.LoginErrors

/** The registration's e-mail field: the log-in screen's, showing the error under it. */
@Composable
fun emailTextField(
    userName: MutableState<TextFieldValue>,
    error: BannerState.Banner?,
    isReadOnly: Boolean,
    autoFocus: Boolean,
    onEmailChange: (String) -> Unit,
) = EmailTextField(Modifier.testTag("emailTextField"), userName, LoginErrors.inline(error, ErrorDisplayType.EmailInline), isReadOnly, onValueChange = onEmailChange)

/** The registration's password field: the log-in screen's. */
@Composable
fun passwordTextField(
    modifier: Modifier,
    password: MutableState<TextFieldValue>,
    error: BannerState.Banner?,
    isButtonEnabled: Boolean,
    onPasswordChange: (String) -> Unit,
    onDone: () -> Unit,
) = PasswordTextField(modifier.testTag("passwordTextField"), password, null, isButtonEnabled, onPasswordChange, onDone)
