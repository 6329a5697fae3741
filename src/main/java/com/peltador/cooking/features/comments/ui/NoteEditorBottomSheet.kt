/*
 * Shows a modal bottom sheet for writing a note, with a header (a dismiss action and a title
 * picked from the editor type) above a note editor. The caller owns visibility through shouldShow
 * and toggleBottomSheet. The sheet composable keeps the sheet and soft keyboard in step with that
 * flag and reports each later dismissal back through toggleBottomSheet. Text edits, posting and
 * policy clicks go straight up as callbacks, and the current NoteEditorState is read from the
 * passed State on every recomposition.
 */
package com.peltador.cooking.features.comments.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R.font
import com.peltador.cooking.R.string
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.NoteEditorState
import unnamed.extendedColors

@Composable
internal fun EditorHeader(
    editorType: NoteEditorType,
    toggleBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both texts share one Box aligned to TopStart, so the dismiss text sits at the top left while
    // the title spans the full width and centres itself over the same row.
    Box(
        contentAlignment = Alignment.TopStart, modifier = modifier
    ) {
        // Tapping dismiss calls toggleBottomSheet, leaving the caller to change shouldShow instead
        // of hiding the sheet here.
        Text(
            text = stringResource(string.dismiss),
            modifier = Modifier.clickable { toggleBottomSheet() },
            style = TextStyle(
                color = MaterialTheme.extendedColors.headerText,
                fontSize = textSizes().actionFontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = Font(font.header).toFontFamily(),
                letterSpacing = textSizes().actionLetterSpacing,
                lineHeight = textSizes().actionLineHeight
            )
        )
        // The title resource comes from editorType.title(), so each editor type shows its own
        // heading.
        Text(
            text = stringResource(editorType.title()),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = MaterialTheme.extendedColors.headerText,
                fontSize = textSizes().titleFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = Font(font.header).toFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = textSizes().titleLineHeight
            )
        )
    }
}

/**
 * Sheet gestures are disabled below, so the sheet can only close through the dismiss text, the
 * back button or the caller clearing shouldShow. skipHalfExpanded makes show() go straight to
 * fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun NoteEditorBottomSheet(
    shouldShow: Boolean,
    noteEditorUIState: State<NoteEditorState>,
    snackbarHostState: SnackbarHostState,
    onBodyTextChanged: (TextFieldValue) -> Unit,
    onAuthorTextChanged: (TextFieldValue) -> Unit,
    toggleBottomSheet: () -> Unit,
    onPostButtonPressed: (NoteEditorState) -> Unit,
    onPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
) {
    // Back presses are intercepted only while the sheet should be shown, and they ask the caller
    // to toggle so that shouldShow stays the single source of visibility.
    BackHandler(enabled = shouldShow) { toggleBottomSheet() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Plain remember, so this flag resets if the composable leaves composition and enters it
    // again.
    var initialized by remember { mutableStateOf(false) }
    // Keyed on shouldShow, so each flip restarts the effect and cancels a show or hide animation
    // still running; the keyboard is told to open or close before the sheet animates.
    LaunchedEffect(shouldShow) {
        if (shouldShow) {
            keyboardController?.show()
            bottomSheetState.show()
        } else {
            keyboardController?.hide()
            bottomSheetState.hide()
        }
    }
    // The first Hidden value is the initial state; later ones mean the sheet was dismissed.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // Example: on first composition the sheet is Hidden, so initialized becomes true and
            // no callback runs; after the sheet has been shown, each later settle on Hidden calls
            // toggleBottomSheet.
            if (initialized) toggleBottomSheet() else initialized = true
        }
    }
    // The layout's main content lambda is empty; everything shown lives in sheetContent, a
    // Scaffold capped at 90% of the height so its SnackbarHost shows messages inside the sheet.
    ModalBottomSheetLayout(
        modifier = modifier.testTag("Comments.NoteEditorBottomSheet"),
        sheetState = bottomSheetState,
        sheetGesturesEnabled = false,
        sheetElevation = sizes().bottomSheetElevation,
        sheetContent = {
            Scaffold(
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.9f),
                containerColor = MaterialTheme.extendedColors.sheetBackground,
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = spacing().horizontalPadding)
                        .padding(top = spacing().sectionPadding),
                ) {
                    // The header reads the editor type from the current state value, so a type
                    // change recomposes the title.
                    EditorHeader(
                        editorType = noteEditorUIState.value.type,
                        toggleBottomSheet = toggleBottomSheet,
                        modifier = Modifier.padding(bottom = spacing().sectionPadding)
                    )
                    // Text fields are enabled only while the sheet is visible, which includes
                    // while it animates in or out, not while it is fully hidden.
                    NoteEditor(
                        noteEditorUI = noteEditorUIState.value,
                        isTextFieldEnabled = bottomSheetState.isVisible,
                        onBodyTextChanged = onBodyTextChanged,
                        onAuthorTextChanged = onAuthorTextChanged,
                        onPostButtonPressed = onPostButtonPressed,
                        onPolicyClicked = onPolicyClicked,
                    )
                }
            }
        },
    ) {

    }
}
