/*
 * Shows an alert dialog with the given text, style and background. OK, back and a tap outside all
 * call onDismissRequest.
 */
package com.peltador.android.composeui.notice

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.peltador.cooking.R

/** An error message with OK, and Email support when [onEmailSupportRequested] is given. */
@Composable
fun EmailSupportErrorDialog(
    text: String,
    onDismissRequest: () -> Unit,
    onEmailSupportRequested: (() -> Unit)?,
    backgroundColor: Color,
    textStyle: TextStyle,
) {
    // The email button exists only when onEmailSupportRequested is non-null, because the let gives
    // null otherwise and the dialog then shows OK alone. That button only calls the callback and
    // does not close the dialog itself.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.dialog_btn_ok)) } },
        dismissButton = onEmailSupportRequested?.let { onEmail ->
            { TextButton(onClick = onEmail) { Text(stringResource(R.string.settings_support_email_title)) } }
        },
        text = { Text(text, style = textStyle) },
        backgroundColor = backgroundColor,
    )
}
