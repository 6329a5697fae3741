/*
 * Builds the login form's input fields for email, password and verification code, each on Material
 * OutlinedTextField. All three share two pieces: InputTextFieldLabel, which picks the label color
 * from error, focus and enabled state, and outlinedTextFieldColors for borders. The email and
 * password fields hold their text in a caller-supplied MutableState<TextFieldValue>, pass only the
 * plain text to onValueChange, and are wrapped in InputWithInlineError, which shows a message
 * below the field only when the error type matches that field. The verification code field keeps
 * no text state; the caller supplies code and must feed each change back.
 */
package com.peltador.subauth.ui.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.peltador.subauth.ui.ui.theme.themeColor
import unnamed.AppTheme
import unnamed.extendedColors
import unnamed.LoginErrors.ErrorState
import unnamed.Strings
import unnamed.setAccessibilityLabel

/**
 * Email input whose text lives in usernameState, so a caller can read or reset it. A newline in
 * the input or the IME Next action both clear focus and call onSubmit.
 */
@Composable
fun EmailTextField(
    modifier: Modifier = Modifier,
    usernameState: MutableState<TextFieldValue> = remember {
        // The default state is remembered at this call site, so typed text survives recomposition
        // even when the caller passes no state.
        mutableStateOf(
            TextFieldValue("")
        )
    },
    error: ErrorState? = null,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Only an EmailInline error marks this field as erroneous; an error of any other type is
    // passed in but neither colors the field nor shows its message.
    val isError = error?.type == ErrorDisplayType.EmailInline
    val emailAccessibilityLabel = stringResource(id = Strings.email_accessibility_label)
    // Disabled fields draw their text in the disabled color; read-only fields keep the normal text
    // color.
    val textColor = if (isEnabled) {
        themeColor(AppTheme.extendedColors.text)
    } else {
        themeColor(AppTheme.extendedColors.textDisabled)
    }
    InputWithInlineError(error = error, isError = isError) {
        OutlinedTextField(
            value = usernameState.value,
            onValueChange = { newValue ->
                if (newValue.text.contains("\n").not()) {
                    // The value is stored before the callback runs, so onValueChange always
                    // receives the text now held in usernameState.
                    usernameState.value = newValue
                    onValueChange(usernameState.value.text)
                } else {
                    // Any change whose text contains a newline, such as a paste or an Enter key,
                    // is treated as a submit instead. That change is discarded, so the field keeps
                    // its previous text.
                    focusManager.clearFocus()
                    onSubmit()
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                }
                .semantics(mergeDescendants = true) { setAccessibilityLabel(emailAccessibilityLabel) },
            enabled = isEnabled,
            readOnly = isReadOnly,
            textStyle = TextStyle(color = textColor),
            label = {
                if (isEnabled) {
                    // The label is drawn only while enabled, so a disabled email field shows no
                    // label at all. Its semantics are cleared because the field's merged
                    // accessibility label already describes it.
                    InputTextFieldLabel(
                        text = stringResource(id = Strings.email_label),
                        isEnabled = isEnabled,
                        isFocused = isFocused.value,
                        isError = isError,
                        modifier = Modifier.clearAndSetSemantics { }
                    )
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Email
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.clearFocus()
                    onSubmit()
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = outlinedTextFieldColors()
        )
    }
}

/**
 * Shared label whose color follows a fixed order: error wins over everything, then focus, then
 * enabled, then disabled. For example, a focused field with an error uses the error color, and a
 * disabled field with an error still uses the error color.
 */
@Composable
private fun InputTextFieldLabel(
    text: String,
    isEnabled: Boolean,
    isFocused: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    val labelColor = when {
        isError -> {
            AppTheme.colors.error
        }
        isEnabled && isFocused -> {
            themeColor(AppTheme.extendedColors.focused)
        }
        isEnabled -> {
            themeColor(AppTheme.extendedColors.label)
        }
        else -> {
            themeColor(AppTheme.extendedColors.textDisabled)
        }
    }
    Text(
        text = text,
        modifier = modifier,
        color = labelColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Stacks a field above its inline error text. The message appears only when isError is true and
 * error is not null. For example, passing a PasswordInline error with isError false renders just
 * the content.
 */
@Composable
private fun InputWithInlineError(
    error: ErrorState? = null,
    isError: Boolean = false,
    content: @Composable () -> Unit
) {
    val displayError = if (isError) error else null
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
        displayError?.let { inlineError ->
            if (isError) {
                Text(
                    text = inlineError.message,
                    modifier = Modifier.padding(start = 16.dp, top = 5.dp),
                    style = AppTheme.typography.inlineError.copy(color = AppTheme.colors.error)
                )
            }
        }
    }
}

/**
 * Password input built like EmailTextField: newline input and the IME Done action both clear focus
 * and call onSubmit. It adds a tappable show/hide toggle and has no read-only or text color
 * options.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    passwordState: MutableState<TextFieldValue> = remember {
        mutableStateOf(
            TextFieldValue("")
        )
    },
    error: ErrorState? = null,
    isEnabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The visibility flag is local and starts hidden. It resets to hidden if this composable
    // leaves composition.
    val isPasswordVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Only a PasswordInline error marks this field; other error types are not shown here.
    val isError = error?.type == ErrorDisplayType.PasswordInline
    val passwordAccessibilityLabel = stringResource(id = Strings.password_accessibility_label)
    InputWithInlineError(error = error, isError = isError) {
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = { newValue ->
                if (newValue.text.contains("\n").not()) {
                    // The value is written before the callback, the same as in the email field. A
                    // newline instead triggers submit and leaves the stored password unchanged.
                    passwordState.value = newValue
                    onValueChange(passwordState.value.text)
                } else {
                    focusManager.clearFocus()
                    onSubmit()
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // On gaining focus, the text is rebuilt with the cursor placed at its end. For
                    // "abc" the selection becomes TextRange(3), so typing continues after the
                    // existing characters.
                    if (focusState.isFocused) {
                        passwordState.value = TextFieldValue(
                            passwordState.value.text,
                            TextRange(passwordState.value.text.length)
                        )
                    }
                }
                .semantics(mergeDescendants = true) { setAccessibilityLabel(passwordAccessibilityLabel) },
            enabled = isEnabled,
            label = {
                InputTextFieldLabel(
                    text = stringResource(id = Strings.password_label),
                    isEnabled = isEnabled,
                    isFocused = isFocused.value,
                    isError = isError,
                )
            },
            trailingIcon = {
                Row(
                    modifier = Modifier
                        .height(54.dp)
                        .clickable { isPasswordVisible.value = !isPasswordVisible.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // These spacers pad the toggle text by 6dp on each side inside the 54dp-high
                    // tappable row, which widens the touch area.
                    Spacer(modifier = Modifier.width(6.dp))
                    // The whole Row is clickable, so a tap anywhere in it flips isPasswordVisible.
                    // That change then swaps the visual transformation below.
                    PasswordVisibilityIndicator(isPasswordVisible = isPasswordVisible.value)
                    Spacer(modifier = Modifier.width(6.dp))
                }
            },
            visualTransformation = if (isPasswordVisible.value) {
                // Only the display changes here; passwordState always holds the real characters,
                // whether they are masked or not.
                VisualTransformation.None
            } else PasswordVisualTransformation(),
            isError = isError,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Password
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onSubmit()
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = outlinedTextFieldColors()
        )
    }
}

/**
 * Toggle label inside the password field. It shows one string for the visible state and another
 * for hidden, and gives screen readers a separate accessibility label for each state.
 */
@Composable
private fun PasswordVisibilityIndicator(
    isPasswordVisible: Boolean,
    showPasswordColor: Color = themeColor(AppTheme.extendedColors.passwordToggle),
) {
    val showPasswordText = if (isPasswordVisible) {
        stringResource(id = Strings.password_visible_label)
    } else {
        stringResource(id = Strings.password_hidden_label)
    }

    val accessibilityLabel = if (isPasswordVisible) {
        stringResource(id = Strings.password_visible_accessibility_label)
    } else {
        stringResource(id = Strings.password_hidden_accessibility_label)
    }

    Row(
        modifier = Modifier
            .size(width = 43.dp, height = 24.dp)
            .semantics(mergeDescendants = true) {
                // The row carries the accessibility label, and the inner Text clears its own
                // semantics, so a screen reader announces only this label and not the visible
                // toggle text.
                setAccessibilityLabel(accessibilityLabel)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = showPasswordText,
            modifier = Modifier.clearAndSetSemantics { },
            style = AppTheme.typography.toggleLabel.copy(color = showPasswordColor)
        )
    }
}

/**
 * Controlled code input: this function keeps no text of its own and displays whatever code the
 * caller passes. A change that is not fed back through onValueChange never shows up in the field.
 */
@Composable
fun VerificationCodeTextField(
    modifier: Modifier = Modifier,
    code: String,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    maxLength: Int = 6,
    placeholderText: String = stringResource(id = Strings.verification_code_placeholder),
    onValueChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Focus is tracked here only to color the label, as in the other fields.
    val codeAccessibilityLabel = stringResource(id = Strings.verification_code_accessibility_label)
    OutlinedTextField(
        value = code,
        onValueChange = { newValue ->
            if (newValue.length <= maxLength) {
                // Changes longer than maxLength are dropped without calling back. With the default
                // of 6, typing a seventh character is ignored and the field keeps its six. Only
                // the length is checked; the characters themselves are not filtered here.
                onValueChange(newValue)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .semantics(mergeDescendants = true) { setAccessibilityLabel(codeAccessibilityLabel) },
        enabled = isEnabled,
        label = {
            InputTextFieldLabel(
                text = placeholderText,
                isEnabled = isEnabled,
                isFocused = isFocused.value,
                isError = isError
            )
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Number
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onSubmit(code)
            }
        ),
        singleLine = true,
        maxLines = 1,
        colors = outlinedTextFieldColors()
    )
}

/**
 * Shared by all three fields. It overrides only the border and placeholder colors and leaves every
 * other color at the TextFieldDefaults outlined values.
 */
@Composable
private fun outlinedTextFieldColors(): TextFieldColors {
    return TextFieldDefaults.outlinedTextFieldColors(
        unfocusedBorderColor = themeColor(AppTheme.extendedColors.unfocusedBorder),
        focusedBorderColor = themeColor(AppTheme.extendedColors.focused),
        disabledBorderColor = themeColor(AppTheme.extendedColors.disabledBorder),
        placeholderColor = themeColor(AppTheme.extendedColors.placeholder),
    )
}
