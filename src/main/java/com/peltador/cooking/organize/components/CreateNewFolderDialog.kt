/*
 * Shows a full-width modal that asks for a new folder name and hands the typed text to the caller.
 * The text lives in state owned by this composable. The field writes to that state on each edit,
 * and the create action passes its current value to onConfirmation. Focus moves to the field once
 * it is first composed. Closing is left to the caller, which must stop composing the dialog when
 * onDismissRequest fires.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import unnamed.AppTheme

@Composable
fun CreateNewFolderDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: (text: String) -> Unit,
) {
    // The text starts empty each time the dialog enters composition. remember keeps it across
    // recompositions, but it is lost once the dialog leaves composition.
    val text = remember {
        mutableStateOf("")
    }
    // The title uses this style, and so does the input with its weight and size overridden, so a
    // change here restyles both.
    val titleStyle = TextStyle(
        fontSize = textSizes().titleSize,
        lineHeight = textSizes().titleLineHeight,
        fontFamily = Font(R.font.regular).toFontFamily(),
        fontWeight = FontWeight.Bold,
        color = AppTheme.palette.textColor,
    )
    // Remembered so that the field and the focus effect share the same requester.
    val requester = remember {
        FocusRequester()
    }
    // Keyed on Unit, so this runs once per entry into composition. It runs as an effect, after the
    // focusRequester modifier is attached to the field.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    // With the platform default width turned off, the content sets its own width through
    // fillMaxWidth and horizontal padding.
    Dialog(
        onDismissRequest = {
            onDismissRequest()
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The caller's modifier comes first, so anything it adds applies outside the full width,
        // padding and white background that follow.
        Column(
            modifier = modifier
                .testTag("Organize.CreateFolderDialog")
                .then(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing().dialogPadding)
                        .background(Color.White)
                )
        ) {
            // The outer horizontal padding sits outside the white background and acts as a margin.
            // This padding insets the content inside the background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing().dialogPadding,
                        top = spacing().dialogTopPadding,
                        end = spacing().dialogPadding,
                        bottom = spacing().dialogPadding
                    )
            ) {
                Text(
                    text = stringResource(R.string.create_folder),
                    style = titleStyle
                )
                Spacer(Modifier.size(spacing().titleSpacing))

                Text(
                    text = stringResource(R.string.folder_name),
                    style = TextStyle(
                        fontSize = textSizes().labelSize,
                        lineHeight = textSizes().labelSize,
                        fontFamily = Font(R.font.regular).toFontFamily(),
                        fontWeight = FontWeight.Normal,
                        color = AppTheme.palette.textColor,
                    )
                )
                Spacer(Modifier.size(spacing().fieldSpacing))

                // The field is controlled: it shows text.value and writes every edit back, so the
                // create action reads the latest input.
                BasicTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(requester),
                    textStyle = titleStyle.copy(
                        fontWeight = FontWeight.Normal,
                        fontSize = textSizes().inputSize
                    )
                )
                Spacer(Modifier.size(spacing().fieldSpacing))

                // Divider line under the input field
                Box(
                    Modifier
                        .height(sizes().dividerThickness)
                        .fillMaxWidth()
                        .background(AppTheme.palette.textColor)
                )
                Spacer(Modifier.height(spacing().actionsSpacing))

                // Both labels are upper-cased here. The second lambda sends the current text
                // as-is, which may be empty.
                AlertDialogButtons(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.cancel).uppercase(),
                    stringResource(R.string.create).uppercase(),
                    {
                        onDismissRequest()
                    },
                    {
                        onConfirmation(text.value)
                    }
                )
            }
        }
    }
}
