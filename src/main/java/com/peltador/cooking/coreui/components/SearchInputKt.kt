/*
 * Renders a controlled, 40dp-high search box: the caller owns the TextFieldValue and gets every
 * edit through onValueChange, while this composable only displays what it is given. Focus follows
 * the isFocused flag through one remembered FocusRequester attached to the background row. Any IME
 * action hides the soft keyboard and hands the current text to onSearch. Emptying the text, by
 * deleting or through the close icon, calls onValueChange first and then onClear.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import unnamed.themeColors
import unnamed.themeTextSizes

/**
 * Search field with a leading slot; a clear button is shown while text is entered.
 */
@Composable
fun SearchInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    maxLines: Int = 1,
    enabled: Boolean = true,
    isFocused: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Search,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    leadingContent: @Composable () -> Unit = {},
    onSearch: (String) -> Unit,
    onClear: () -> Unit
) {
    // Remembered so the effect below, which captures the requester when it launches, still refers
    // to the one attached to the Row after recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on isFocused, so the effect reruns only when the flag changes, not on every
    // recomposition caused by typing.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            focusRequester.requestFocus()
        } else {
            // The keyboard is hidden before focus is released; keyboardController is nullable, so
            // both hide calls in this file do nothing when no controller is available.
            keyboardController?.hide()
            focusRequester.freeFocus()
        }
    }
    Box(
        modifier = modifier.height(40.dp)
    ) {
        // The rounded 4dp input background fills the whole 40dp box, behind both the leading slot
        // and the text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors().inputBackground, RoundedCornerShape(4.dp))
                .focusRequester(focusRequester),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingContent()
            // One handler is shared by all six IME actions below, so whichever imeAction is
            // passed, the action key hides the keyboard and searches with value.text from this
            // composition.
            val onKeyboardAction: KeyboardActionScope.() -> Unit = {
                keyboardController?.hide()
                onSearch(value.text)
            }
            BasicTextField(
                value = value,
                onValueChange = {
                    onValueChange(it)
                    if (it.text.isEmpty()) {
                        // Runs after onValueChange. Deleting the last character, as in "a" to "",
                        // gives the caller the empty value first and then the clear notification.
                        onClear()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                enabled = enabled,
                textStyle = TextStyle(
                    color = themeColors().inputText,
                    fontSize = themeTextSizes().bodyFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.franklin)),
                    lineHeight = themeTextSizes().bodyLineHeight
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                keyboardActions = KeyboardActions(
                    onDone = onKeyboardAction,
                    onGo = onKeyboardAction,
                    onNext = onKeyboardAction,
                    onPrevious = onKeyboardAction,
                    onSearch = onKeyboardAction,
                    onSend = onKeyboardAction
                ),
                maxLines = maxLines,
                cursorBrush = SolidColor(themeColors().cursor),
                decorationBox = { innerTextField ->
                    Box {
                        // The label acts as a placeholder drawn beneath innerTextField. It tests
                        // the caller's value, not the edit just typed, so it disappears only once
                        // the caller's state holds text.
                        if (value.text.isEmpty()) {
                            Text(text = label)
                        }
                        innerTextField()
                    }
                }
            )
        }
        // The icon row overlays the text row inside the same Box and is pushed to the end. It is
        // composed only while value has text, so clearing removes it on the next recomposition.
        if (value.text.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.close_button),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // Mirrors the typed-empty path: the keyboard is hidden, an empty
                            // TextFieldValue with the cursor at 0 goes to the caller, then
                            // onClear. onValueChange is called directly here, not through the
                            // field's callback, so onClear fires once.
                            keyboardController?.hide()
                            onValueChange(TextFieldValue())
                            onClear()
                        }
                )
                // Keeps the icon 8dp from the end edge, matching the text field's horizontal
                // padding.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
