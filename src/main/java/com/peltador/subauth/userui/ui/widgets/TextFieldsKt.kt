/*
 * Builds the Compose input fields for the sign-in screens: an email field, a password field with a
 * show/hide toggle, and a verification-code field. All three wrap Material's OutlinedTextField and
 * share a label whose colour follows the field's state, an outline colour set, and (for email and
 * password) a wrapper that shows an error line under the field. Email and password keep their full
 * TextFieldValue in a MutableState that the caller can pass in, and they report only the plain
 * text through onValueChange. The code field holds no text state of its own and shows whatever the
 * caller passes as code. Each field records its own focus in remembered state, and that state sets
 * the label colour. Submitting through the keyboard action clears focus before calling onSubmit.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.ui.theme.toColor
import unnamed.AppTheme
import unnamed.FormError.ErrorMessage
import unnamed.R

/**
 * If no usernameState is passed, the default is remembered at this call site, so the caller can
 * only see the text through onValueChange. A caller that needs to read or reset the field must
 * pass its own state.
 */
@Composable
fun EmailTextField(
    modifier: Modifier = Modifier,
    usernameState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(text = "")) },
    error: ErrorMessage? = null,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // An error is shown inline only when its display type is EmailInline. An error of any other
    // type still reaches this field, but it neither turns the outline red nor shows any text here.
    val isError =
        error != null && error.errorDisplayType == ErrorDisplayType.EmailInline
    val emailAccessibilityLabel = stringResource(id = R.string.email_accessibility_label)
    // A disabled field draws its text in the disabled-button colour. An enabled field uses the
    // primary text colour.
    val textColor = if (isEnabled) {
        AppTheme.colors.textPrimary.toColor()
    } else {
        AppTheme.colors.buttonDisabled.toColor()
    }
    InputWithInlineError(error = error, isError = isError) {
        OutlinedTextField(
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // This focus flag is read only by the label, which uses it to choose its
                    // colour.
                    isFocused.value = it.isFocused
                }
                .semantics(true) {
                    contentDescription = emailAccessibilityLabel
                },
            value = usernameState.value,
            onValueChange = {
                // A typed line break submits instead of being inserted
                if (!it.text.contains("\n")) {
                    // The whole TextFieldValue is stored so the cursor and selection survive
                    // recomposition. The state is updated before the callback, and the callback
                    // receives only the text.
                    usernameState.value = it
                    onValueChange(usernameState.value.text)
                } else {
                    focusManager.clearFocus()
                    onSubmit()
                }
            },
            enabled = isEnabled,
            readOnly = isReadOnly,
            textStyle = TextStyle(
                color = textColor
            ),
            label = {
                if (isEnabled) {
                    // The label is drawn only while the field is enabled. A disabled email field
                    // therefore has no label at all.
                    InputTextFieldLabel(
                        text = stringResource(R.string.email),
                        isEnabled = isEnabled,
                        isFocused = isFocused.value,
                        isError = isError,
                        modifier = Modifier.clearAndSetSemantics {}
                    )
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.clearFocus()
                onSubmit()
            }),
            isError = isError,
            colors = outlinedTextFieldColors(),
            singleLine = true,
            maxLines = 1
        )
    }
}

/**
 * Works like the email field, but it keys its error on PasswordInline, masks the text by default,
 * and adds a tappable show/hide control at the trailing end.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    passwordState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(text = "")) },
    error: ErrorMessage? = null,
    isEnabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The visibility choice lives only in this composition. It resets to hidden when the field
    // leaves composition and comes back.
    val isPasswordVisible = remember {
        mutableStateOf(
            false
        )
    }

    val isError =
        error != null && error.errorDisplayType == ErrorDisplayType.PasswordInline

    val passwordAccessibilityLabel = stringResource(R.string.password_accessibility_label)

    InputWithInlineError(error = error, isError = isError) {
        OutlinedTextField(
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    isFocused.value = it.isFocused
                    // On focus, put the cursor at the end of the entered password
                    if (it.isFocused) {
                        // On gaining focus, the value is replaced by a new TextFieldValue with a
                        // collapsed selection. For example, for the text "abc" the cursor lands at
                        // index 3, and any earlier selection or composing range is discarded.
                        passwordState.value = TextFieldValue(
                            text = passwordState.value.text,
                            selection = TextRange(passwordState.value.text.length)
                        )
                    }
                }
                .semantics(true) {
                    contentDescription = passwordAccessibilityLabel
                },
            value = passwordState.value,
            onValueChange = {
                // A typed line break submits instead of being inserted
                if (!it.text.contains("\n")) {
                    // The state is set first, so onValueChange always sees the accepted text.
                    passwordState.value = it
                    onValueChange(passwordState.value.text)
                } else {
                    focusManager.clearFocus()
                    onSubmit()
                }
            },
            enabled = isEnabled,
            label = {
                InputTextFieldLabel(
                    text = stringResource(R.string.password),
                    isEnabled = isEnabled,
                    isFocused = isFocused.value,
                    isError = isError
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onSubmit()
            }),
            visualTransformation = if (isPasswordVisible.value) {
                // When visible, the characters are shown as typed. Otherwise
                // PasswordVisualTransformation masks each character, while passwordState still
                // holds the real text.
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            isError = isError,
            trailingIcon = {
                Row(
                    modifier = Modifier
                        .height(54.dp)
                        .clickable { isPasswordVisible.value = !isPasswordVisible.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The whole 54dp-high row is the click target, so the toggle can be tapped
                    // anywhere across the field's height. The 6dp spacers on each side widen that
                    // area.
                    Spacer(modifier = Modifier.width(6.dp))
                    PasswordVisibilityIndicator(
                        isPasswordVisible = isPasswordVisible.value
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
            },
            colors = outlinedTextFieldColors(),
            singleLine = true,
            maxLines = 1
        )
    }
}

/**
 * Shows the action a tap will take, not the current state: while the password is visible it reads
 * "hide", and while hidden it reads "show". Screen readers get the capitalized label for the same
 * action.
 */
@Composable
private fun PasswordVisibilityIndicator(
    isPasswordVisible: Boolean,
    showPasswordColor: Color = AppTheme.colors.passwordToggle.toColor()
) {

    val accessibilityLabel: String
    val toggleTextId: String

    if (isPasswordVisible) {
        toggleTextId = stringResource(R.string.hide_password)
        accessibilityLabel = stringResource(R.string.hide_password_capitalized)
    } else {
        toggleTextId = stringResource(R.string.show_password)
        accessibilityLabel = stringResource(R.string.show_password_capitalized)
    }

    // The row carries a merged node with the accessibility label, and the inner Text has its
    // semantics cleared. As a result the toggle is read once, using the capitalized string.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .defaultMinSize(43.dp, 24.dp)
            .semantics(true) {
                contentDescription = accessibilityLabel
            }
    ) {
        Text(
            modifier = Modifier.clearAndSetSemantics {},
            text = toggleTextId,
            style = AppTheme.typography.toggleLabel.copy(color = showPasswordColor)
        )
    }
}

/**
 * The field is fully controlled by the caller. Typing changes nothing on screen until the caller
 * passes the new string back in as code. Unlike the other two fields, it has no inline error text:
 * isError only recolours the label and outline.
 */
@Composable
fun VerificationCodeTextField(
    modifier: Modifier = Modifier,
    code: String,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    maxLength: Int = 6,
    placeholderText: String = stringResource(R.string.verification_code_placeholder),
    onValueChange: (String) -> Unit,
    onSubmit: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    val codeAccessibilityLabel = stringResource(R.string.verification_code)
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                isFocused.value = it.isFocused
            }
            .semantics(true) {
                contentDescription = codeAccessibilityLabel
            },
        value = code,
        onValueChange = { fieldValue ->
            // Input longer than maxLength is ignored
            if (fieldValue.length <= maxLength) {
                // Only the length is checked. With the default maxLength of 6, "123456" is passed
                // on, but pasting "1234567" is refused whole and the field keeps its previous
                // value. The Number keyboard does not stop other characters from being pasted.
                onValueChange(fieldValue)
            }
        },
        enabled = isEnabled,
        label = {
            InputTextFieldLabel(
                text = placeholderText,
                isEnabled = isEnabled,
                isFocused = isFocused.value,
                isError = isError
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onSubmit(code)
        }),
        isError = isError,
        colors = outlinedTextFieldColors(),
        singleLine = true,
        maxLines = 1
    )
}

/**
 * The colour rules are checked in order: an error wins over everything, focus then wins over plain
 * enabled, and disabled comes last. For example, a disabled field that has an error still shows
 * the alert colour.
 */
@Composable
private fun InputTextFieldLabel(
    text: String,
    isEnabled: Boolean,
    isFocused: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    val textColor = if (isError) {
        AppTheme.baseColors.alert
    } else if (isEnabled && isFocused) {
        AppTheme.colors.textActive.toColor()
    } else if (isEnabled) {
        AppTheme.colors.textOrange.toColor()
    } else {
        AppTheme.colors.buttonDisabled.toColor()
    }
    Text(
        modifier = modifier,
        text = text,
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Stacks the field above an optional message. The message appears only when error is non-null and
 * isError is true, so the caller's display-type check decides whether it shows.
 */
@Composable
private fun InputWithInlineError(
    error: ErrorMessage? = null,
    isError: Boolean = false,
    content: @Composable () -> Unit
) {
    Column {
        content()
        // The 16dp start padding lines the message up with the field's text rather than its
        // outline.
        if (error != null && isError) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 5.dp),
                text = error.message,
                style = AppTheme.typography.inputFooter.copy(
                    color = AppTheme.baseColors.alert
                )
            )
        }
    }
}

@Composable
private fun outlinedTextFieldColors(): TextFieldColors {
    // Only the border colours (unfocused, focused, disabled) and the placeholder colour are
    // overridden, and every other colour keeps Material's default. The focused border uses the
    // same textActive colour as a focused label, so the two change together.
    return TextFieldDefaults.outlinedTextFieldColors(
        unfocusedBorderColor = AppTheme.colors.textFieldBorder.toColor(),
        focusedBorderColor = AppTheme.colors.textActive.toColor(),
        disabledBorderColor = AppTheme.colors.borderDisabled.toColor(),
        placeholderColor = AppTheme.colors.textPlaceholder.toColor()
    )
}
