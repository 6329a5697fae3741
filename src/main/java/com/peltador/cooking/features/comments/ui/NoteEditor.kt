/*
 * Renders a note editor screen in Jetpack Compose: an optional single-line author field, a body
 * field that takes the remaining height, and a footer with a policy notice and a post button.
 * NoteEditor holds no text state of its own; it reads the texts and the canSave flag from
 * NoteEditorState and passes every edit out through callbacks, so the caller must feed the updated
 * state back for typed characters to appear. The isTextFieldEnabled flag controls whether both
 * fields are enabled and, through an effect keyed on it, focus and keyboard. The editor type
 * decides whether the author field is shown and supplies the placeholder, policy text and button
 * label.
 */
package com.peltador.cooking.features.comments.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.NoteEditorState
import unnamed.extendedColors

@Composable
fun NoteEditor(
    noteEditorUI: NoteEditorState,
    isTextFieldEnabled: Boolean,
    onBodyTextChanged: (TextFieldValue) -> Unit,
    onAuthorTextChanged: (TextFieldValue) -> Unit,
    onPostButtonPressed: (NoteEditorState) -> Unit,
    onPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
) {
    // Remembered so the same requester survives recompositions; it is attached only to the body,
    // so focus requests always target the body and never the author field.
    val focusRequester = remember { FocusRequester() }

    // Focus the body while editing is enabled; otherwise hide the keyboard and release focus.
    LaunchedEffect(isTextFieldEnabled) {
        // The effect runs on first composition and again each time the flag flips, so a screen
        // that opens enabled gets body focus at once.
        if (isTextFieldEnabled) {
            focusRequester.requestFocus()
        } else {
            // The controller is nullable (no keyboard host, or null passed by the caller), hence
            // the safe call.
            keyboardController?.hide()
            focusRequester.freeFocus()
        }
    }
    // SpaceBetween together with the weighted first row pins the footer to the bottom while the
    // editing area fills whatever height is left.
    Column(
        modifier = modifier.testTag("Comments.NoteEditor").fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row(modifier = Modifier.weight(1f)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The author field and its divider are emitted only when the type's isLinked() is
                // true; otherwise the body starts at the top.
                if (noteEditorUI.type.isLinked()) {
                    AuthorTextField(
                        isTextFieldEnabled,
                        noteEditorUI.secondaryText,
                        { onAuthorTextChanged(it) }
                    )
                }
                Body(
                    enabled = isTextFieldEnabled,
                    bodyText = noteEditorUI.primaryText,
                    onBodyTextChanged = { onBodyTextChanged(it) },
                    placeholder = noteEditorUI.type.placeholder(),
                    modifier = Modifier.fillMaxSize().focusRequester(focusRequester)
                )
            }
        }
        // navigationBarsPadding keeps the policy text and button above the system navigation bar.
        Row {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = spacing().footerBottomPadding)
            ) {
                Policy(noteEditorUI.type, onPolicyClicked)
                // The callback hands back the NoteEditorState from the current composition, so the
                // caller receives the texts as last rendered here.
                PostButton(
                    enabled = noteEditorUI.canSave,
                    editorType = noteEditorUI.type,
                    onPostButtonPressed = { onPostButtonPressed(noteEditorUI) }
                )
            }
        }
    }
}

/**
 * Shows the editor type's policy text centred; for linked types only the embedded link phrase is
 * clickable and underlined.
 */
@Composable
fun Policy(
    editorType: NoteEditorType,
    onPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textStyle = TextStyle(
        color = MaterialTheme.extendedColors.textSecondary,
        fontSize = textSizes().labelFontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.regular)),
        letterSpacing = textSizes().labelLetterSpacing,
        textAlign = TextAlign.Center,
        lineHeight = textSizes().labelLineHeight
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = spacing().contentPadding),
        horizontalArrangement = Arrangement.Center
    ) {
        // The policy string must contain the link phrase, which is split out at its first
        // occurrence; for example "By posting you accept our Terms." with link "Terms" becomes "By
        // posting you accept our ", a tagged underlined "Terms", and ".".
        if (editorType.isLinked()) {
            val linkTag = stringResource(R.string.policy_link_tag)
            // The link text inside the policy text is tagged and underlined.
            val annotatedString = buildAnnotatedString {
                append(
                    stringResource(editorType.policyText())
                        .substringBefore(stringResource(R.string.policy_link))
                )
                // The annotation's tag is what the click handler looks up; its value is not read.
                pushStringAnnotation(linkTag, stringResource(R.string.policy_link))
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.policy_link))
                }
                // Pops the annotation so the trailing text is not covered by the link range.
                pop()
                append(
                    stringResource(editorType.policyText())
                        .substringAfter(stringResource(R.string.policy_link))
                )
            }
            // getStringAnnotations with offset as both start and end returns only annotations
            // whose range covers the tapped character, so taps outside the link phrase do nothing.
            ClickableText(
                text = annotatedString,
                style = textStyle,
                onClick = { offset ->
                    if (annotatedString.getStringAnnotations(linkTag, offset, offset).firstOrNull() != null) {
                        onPolicyClicked()
                    }
                }
            )
        } else {
            // Types for which isLinked() is false render the policy as plain, non-clickable text.
            Text(
                text = stringResource(editorType.policyText()),
                style = textStyle
            )
        }
    }
}

/**
 * Multi-line body input that fills its bounds and shows the placeholder string resource while
 * empty.
 */
@Composable
fun Body(
    enabled: Boolean,
    bodyText: TextFieldValue,
    onBodyTextChanged: (TextFieldValue) -> Unit,
    @StringRes placeholder: Int,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        BasicTextField(
            value = bodyText,
            onValueChange = { onBodyTextChanged(it) },
            modifier = Modifier.fillMaxSize(),
            enabled = enabled,
            textStyle = TextStyle(
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = textSizes().inputFontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                lineHeight = textSizes().inputLineHeight
            ),
            cursorBrush = SolidColor(MaterialTheme.extendedColors.cursor),
            decorationBox = { innerTextField ->
                if (bodyText.text.isEmpty()) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Text(
                            text = stringResource(placeholder),
                            style = TextStyle(
                                color = MaterialTheme.extendedColors.textPlaceholder,
                                fontSize = textSizes().inputFontSize,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = textSizes().inputLineHeight
                            )
                        )
                    }
                }
                innerTextField()
            }
        )
    }
}

/**
 * Single-line author input followed by a divider; the divider is emitted after the Row, so it
 * becomes a sibling in the caller's Column beneath the field.
 */
@Composable
fun AuthorTextField(
    enabled: Boolean,
    authorText: TextFieldValue,
    onAuthorTextChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        BasicTextField(
            value = authorText,
            onValueChange = { onAuthorTextChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = TextStyle(
                color = MaterialTheme.extendedColors.textPrimary,
                fontSize = textSizes().inputFontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                lineHeight = textSizes().inputLineHeight
            ),
            maxLines = 1,
            decorationBox = { innerTextField ->
                if (authorText.text.isBlank()) {
                    Text(
                        text = stringResource(R.string.author_placeholder),
                        style = TextStyle(
                            color = MaterialTheme.extendedColors.textPlaceholder,
                            fontSize = textSizes().inputFontSize,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = textSizes().inputLineHeight
                        )
                    )
                }
                innerTextField()
            }
        )
    }
    Divider(
        modifier = Modifier.padding(vertical = spacing().dividerPadding),
        color = MaterialTheme.extendedColors.border,
        thickness = sizes().dividerThickness
    )
}

/**
 * Full-width outlined button whose label comes from the editor type; when disabled it neither
 * reacts to clicks nor uses the primary text colour.
 */
@Composable
fun PostButton(enabled: Boolean, editorType: NoteEditorType, onPostButtonPressed: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters: the first padding is an outer margin, so the click area, background
    // and border all exclude it; the final padding is inner spacing around the label inside the
    // border.
    Row(
        modifier = modifier
            .padding(
                horizontal = spacing().buttonHorizontalMargin,
                vertical = spacing().buttonVerticalMargin
            )
            .fillMaxWidth()
            .clickable(enabled = enabled) { onPostButtonPressed() }
            .background(
                MaterialTheme.extendedColors.buttonBackground,
                RoundedCornerShape(sizes().cornerRadius)
            )
            .border(
                sizes().borderWidth,
                MaterialTheme.extendedColors.border,
                RoundedCornerShape(sizes().cornerRadius)
            )
            .padding(vertical = spacing().contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val label = stringResource(editorType.postLabel())
        // Disabled state is shown only through the secondary text colour; background and border
        // stay the same.
        val color = if (enabled) MaterialTheme.extendedColors.textPrimary else MaterialTheme.extendedColors.textSecondary
        Text(
            text = label,
            style = TextStyle(
                color = color,
                fontSize = textSizes().labelFontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.regular)),
                letterSpacing = textSizes().labelLetterSpacing,
                lineHeight = textSizes().labelFontSize
            )
        )
    }
}
