/*
 * Shows a Material 3 alert dialog built from an AlertDialogData value, with one confirm button
 * labelled by its actionText and forwarding dismiss and button clicks to the caller's callbacks.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import unnamed.AlertDialogData

@Composable
fun CookingAlertDialog(
    data: AlertDialogData,
    onDismissRequest: () -> Unit,
    onActionClicked: () -> Unit
) {
    // A null title or text in data gives a null slot, so the dialog leaves that part out rather
    // than showing an empty Text.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onActionClicked() }) {
                Text(data.actionText)
            }
        },
        title = data.title?.let { title -> { Text(title) } },
        text = data.text?.let { text -> { Text(text) } }
    )
}
