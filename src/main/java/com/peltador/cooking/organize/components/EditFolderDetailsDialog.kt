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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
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
import java.util.Locale
import unnamed.AppTheme

/**
 * The folder's name and description, filled in with the current ones (read only when the dialog
 * first composes); Save hands both on unless the name is blank, Cancel, back and a tap outside
 * dismiss. The dialog never hides itself, so the caller must stop composing it.
 */
@Composable
fun EditFolderDetailsDialog(
    modifier: Modifier = Modifier,
    initialName: String,
    initialDescription: String,
    onDismiss: () -> Unit,
    onSave: (name: String, description: String) -> Unit,
) {
    val name = remember { mutableStateOf(initialName) }
    val description = remember { mutableStateOf(initialDescription) }
    val textStyle = TextStyle(
        fontSize = textSizes().labelSize,
        fontFamily = Font(R.font.regular).toFontFamily(),
        fontWeight = FontWeight.Normal,
        color = AppTheme.palette.textColor,
    )
    val nameFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestTitleFocus(nameFocus) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier.fillMaxWidth().padding(horizontal = spacing().dialogPadding).background(Color.White)) {
            Column(
                Modifier.fillMaxWidth().padding(
                    start = spacing().dialogPadding,
                    top = spacing().dialogTopPadding,
                    end = spacing().dialogPadding,
                    bottom = spacing().dialogPadding
                )
            ) {
                Text(stringResource(R.string.edit_folder_details), style = textStyle.copy(fontSize = textSizes().titleSize, fontWeight = FontWeight.Bold))
                Spacer(Modifier.size(spacing().titleSpacing))
                EditFolderField(stringResource(R.string.folder_name), name, textStyle, Modifier.focusRequester(nameFocus))
                EditFolderField(stringResource(R.string.folder_description), description, textStyle, Modifier)
                AlertDialogButtons(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.cancel).uppercase(Locale.ROOT),
                    stringResource(R.string.save).uppercase(Locale.ROOT),
                    onDismiss,
                    { if (name.value.isNotBlank()) onSave(name.value, description.value) }
                )
            }
        }
    }
}

// A label over a one-line text field with a rule under it.
@Composable
private fun EditFolderField(label: String, value: MutableState<String>, style: TextStyle, modifier: Modifier) {
    Text(label, style = style)
    Spacer(Modifier.size(spacing().fieldSpacing))
    BasicTextField(value.value, { value.value = it }, modifier.fillMaxWidth(), textStyle = style.copy(fontSize = textSizes().inputSize))
    Box(Modifier.height(sizes().dividerThickness).fillMaxWidth().background(AppTheme.palette.textColor))
    Spacer(Modifier.height(spacing().actionsSpacing))
}
