/*
 * Renders the account-deletion dialogs in Compose, choosing one of four message dialogs from an
 * AccountDeleteDialogState and reporting user actions through the caller's callbacks.
 * DialogContent first reports the state being shown, then routes to a show function that fills
 * AlertDialog with string resources and a button row. AlertDialog sets width, padding and colors
 * and hands everything to DialogWindow, which stacks title, body and footer inside a platform
 * Dialog. No state is kept here: the dialog argument alone decides what is visible, so the caller
 * must change or clear that state to close a dialog.
 */
package com.peltador.subauth.ui.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.cooking.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import unnamed.CookingTextButton
import unnamed.LocalAppColors

@Composable
fun DialogContent(
    dialog: AccountDeleteDialogState,
    onDismiss: () -> Unit,
    onConfirmDeleteAction: (AccountDeleteDialogState) -> Unit,
    onErrorRetryAction: (AccountDeleteDialogState) -> Unit,
    onDialogVisible: (AccountDeleteDialogState) -> Unit
) {
    // Keyed on the state, so onDialogVisible fires once when a dialog first composes and again
    // only when the state changes to a different value, not on every recomposition.
    LaunchedEffect(dialog) {
        onDialogVisible(dialog)
    }

    // Any other state draws nothing, though the effect above has still reported it to
    // onDialogVisible.
    when (dialog) {
        AccountDeleteDialogState.CONFIRM_DELETE -> {
            // The confirm dialog is the only one with two actions: cancel and dismissal both go to
            // onDismiss, while confirm passes the current state to onConfirmDeleteAction.
            showConfirmDeleteDialog({ onDismiss() }, { onConfirmDeleteAction(dialog) })
        }

        AccountDeleteDialogState.SUCCESS -> {
            // Dismissing success also goes through onErrorRetryAction, so that callback receives
            // SUCCESS as well as the error states and must tell them apart by its argument.
            showSuccessDialog { onErrorRetryAction(dialog) }
        }

        AccountDeleteDialogState.ERROR_GENERAL -> {
            showGeneralErrorDialog { onErrorRetryAction(dialog) }
        }

        AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION -> {
            showSubscriptionErrorDialog { onErrorRetryAction(dialog) }
        }

        else -> {}
    }
}

@Composable
private fun showConfirmDeleteDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        title = stringResource(R.string.subauth_dialog_confirm_delete_title),
        message = stringResource(R.string.subauth_dialog_confirm_delete_message_body),
        onDismiss = onDismiss,
        buttons = {
            DialogButtons(
                onCancel = onDismiss,
                onConfirm = onConfirm
            )
        },
    )
}

@Composable
private fun showGeneralErrorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        title = stringResource(R.string.subauth_dialog_general_error_title),
        message = stringResource(R.string.subauth_dialog_general_error_message_body),
        onDismiss = onDismiss,
        buttons = { DialogDismissButton(onDismiss) },
    )
}

@Composable
private fun showSubscriptionErrorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        title = stringResource(R.string.subauth_dialog_subscription_error_title),
        message = stringResource(R.string.subauth_dialog_subscription_error_message_body),
        onDismiss = onDismiss,
        buttons = { DialogDismissButton(onDismiss) },
    )
}

@Composable
private fun showSuccessDialog(onDismiss: () -> Unit) {
    AlertDialog(
        title = stringResource(R.string.subauth_dialog_success_title),
        message = stringResource(R.string.subauth_dialog_success_message_body),
        onDismiss = onDismiss,
        buttons = { DialogDismissButton(onDismiss) },
    )
}

@Composable
private fun DialogButtons(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        CookingTextButton(
            onClick = onCancel,
            contentPadding = PaddingValues(0.dp),
        ) {
            // Kotlin's uppercase() ignores the device locale, so the resource text needs no
            // capitals of its own.
            Text(text = stringResource(R.string.subauth_dialog_confirm_delete_dismiss).uppercase())
        }

        // The weighted spacer takes all leftover width, pushing cancel to the start edge and
        // confirm to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        CookingTextButton(
            onClick = onConfirm,
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text = stringResource(R.string.subauth_dialog_confirm_delete_confirm).uppercase())
        }
    }
}

// Single button pushed to the end of the row
@Composable
private fun DialogDismissButton(onDismiss: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.weight(1f))

        CookingTextButton(
            onClick = onDismiss,
            contentPadding = PaddingValues(0.dp),
        ) {
            // Uses the platform's own OK string rather than an app resource.
            Text(text = stringResource(android.R.string.ok).uppercase())
        }
    }
}

@Composable
private fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    buttons: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // Width stays between 280 and 320 dp whatever modifier the caller adds. The title has no
    // bottom padding, so the body's 32 dp top padding alone sets the gap between them.
    DialogWindow(
        onDismiss = onDismiss,
        modifier = modifier.widthIn(min = 280.dp, max = 320.dp),
        backgroundColor = LocalAppColors.current.background,
        title = {
            Text(
                text = title,
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                textAlign = TextAlign.Start
            )
        },
        body = {
            Text(
                text = message,
                modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 32.dp),
                textAlign = TextAlign.Start
            )
        },
        footer = buttons
    )
}

/**
 * contentColor defaults to the theme's matching content color for backgroundColor, so text inside
 * the Surface contrasts with the background unless a caller overrides it.
 */
@Composable
private fun DialogWindow(
    onDismiss: () -> Unit,
    modifier: Modifier,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // With default DialogProperties, a back press or a tap outside calls onDismiss, which in every
    // dialog here is the same callback as its cancel or OK button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            // Children stack in title, body, footer order with no spacing of their own; all gaps
            // come from the padding set in AlertDialog.
            Column {
                title()

                body()

                footer()
            }
        }
    }
}
