/*
 * Shows the dialogs of the account-deletion flow in Compose, picking one from the view model's
 * dialog state. DialogContent tells its caller which state is on screen, then maps the confirm,
 * success and two error states to small wrappers that supply string resources and buttons. Each
 * wrapper builds an AccountDeleteDialog, which sets a fixed size and a background derived from the
 * theme. That dialog hands off to NoPaddingDialog, which stacks title, message and buttons inside
 * a platform Dialog. Cancelling the confirm dialog calls dismiss, while every other dialog routes
 * both its button and its dismiss request to exitScreen.
 */
package com.peltador.subauth.userui.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.userui.ui.theme.dialogBackgroundColor
import com.peltador.subauth.userui.R

@Composable
fun DialogContent(
    dialog: AccountDeleteViewModel.AccountDeleteDialogState,
    onRequestDeleteAccount: () -> Unit,
    dismiss: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    exitScreen: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
    onDialogVisible: (AccountDeleteViewModel.AccountDeleteDialogState) -> Unit,
) {

    //send the current dialog that is being displayed to the parent so we know which dialog is active
    LaunchedEffect(dialog) {
        onDialogVisible(dialog)
    }

    // NONE and LOADING draw nothing, so no dialog is on screen while a request is loading; a new
    // state would need its own branch to show anything.
    when (dialog) {
        // Dismiss is wrapped with the current state so the caller learns which dialog was closed.
        AccountDeleteViewModel.AccountDeleteDialogState.CONFIRM_DELETE -> ConfirmDeleteDialog(onRequestDeleteAccount, { dismiss(dialog) })
        // All three outcome dialogs call exitScreen with their own state, so pressing OK and
        // tapping outside or back both leave the screen.
        AccountDeleteViewModel.AccountDeleteDialogState.SUCCESS -> SuccessfulDeleteDialog { exitScreen(dialog) }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_GENERAL -> GeneralErrorDialog { exitScreen(dialog) }
        AccountDeleteViewModel.AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION -> ActiveSubscriptionErrorDialog { exitScreen(dialog) }

        AccountDeleteViewModel.AccountDeleteDialogState.NONE,
        AccountDeleteViewModel.AccountDeleteDialogState.LOADING -> {
            //no dialog to show
        }
    }
}

/**
 * Asks the user to confirm deletion, with Cancel and Confirm buttons.
 */
@Composable
private fun ConfirmDeleteDialog(
    onRequestAccountDelete: () -> Unit,
    dismiss: () -> Unit,
) {
    // Passing dismiss as onDismiss makes a back press or an outside tap act the same as Cancel.
    AccountDeleteDialog(
        title = stringResource(R.string.delete_account_confirm_title),
        messageBody = stringResource(R.string.delete_account_confirm_message),
        buttonContent = { ConfirmButtons(onRequestAccountDelete, dismiss) },
        onDismiss = dismiss,
    )
}


/**
 * Pressing OK and dismissing the dialog both call onClick, so both lead to the same outcome.
 */
@Composable
private fun ActiveSubscriptionErrorDialog(
    onClick: () -> Unit,
) {
    AccountDeleteDialog(
        title = stringResource(R.string.delete_account_active_subscription_title),
        messageBody = stringResource(R.string.delete_account_active_subscription_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick,
    )
}

@Composable
private fun GeneralErrorDialog(
    onClick: () -> Unit,
) {
    AccountDeleteDialog(
        title = stringResource(R.string.delete_account_general_error_title),
        messageBody = stringResource(R.string.delete_account_general_error_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick,
    )
}

@Composable
private fun SuccessfulDeleteDialog(
    onClick: () -> Unit,
) {
    AccountDeleteDialog(
        title = stringResource(R.string.delete_account_success_title),
        messageBody = stringResource(R.string.delete_account_success_message),
        buttonContent = { OKButton(onClick) },
        onDismiss = onClick
    )
}

//a single OK button pushed to the end of the row by a weighted spacer
@Composable
private fun OKButton(
    onClick: () -> Unit = {},
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The weighted spacer takes all free width in the row, leaving the button at the right edge.
    Spacer(modifier = Modifier.weight(1f))
    // Zero content padding removes the default inner padding around the label.
    Button(
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = stringResource(R.string.delete_account_ok))
    }
}

//confirm requests the account deletion
//dismiss closes the dialog
@Composable
private fun ConfirmButtons(
    confirm: () -> Unit,
    dismiss: () -> Unit = {},
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Cancel sits at the left edge and Confirm at the right, with the spacer between them.
    Button(
        onClick = dismiss,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = stringResource(R.string.delete_account_cancel))
    }

    Spacer(modifier = Modifier.weight(1f))
    // Confirm only calls the request callback and does not close the dialog; it stays visible as
    // long as the state remains CONFIRM_DELETE.
    Button(
        onClick = confirm,
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = stringResource(R.string.delete_account_confirm))
    }
}

/**
 * Turns plain title and message strings into h6 and body1 Text slots for NoPaddingDialog.
 */
@Composable
fun AccountDeleteDialog(
    modifier: Modifier = Modifier,
    title: String,
    messageBody: String,
    buttonContent: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    //the dialog background is derived from the theme's surface color
    val backgroundColor = dialogBackgroundColor(MaterialTheme.colors.surface)
    // The 280 by 320 dp size is added after the caller's modifier, so every dialog gets the same
    // box whatever the length of its message.
    val modifierWithSize = modifier
        .size(280.dp, 320.dp)

    NoPaddingDialog(
        onDismissRequest = onDismiss,
        modifier = modifierWithSize,
        backgroundColor = backgroundColor,
        title = { Text(text = title, style = MaterialTheme.typography.h6) },
        text = { Text(text = messageBody, style = MaterialTheme.typography.body1) },
        buttonContent = buttonContent,
    )
}

//a dialog that shows title, text and button content in a padded column on a surface
@Composable
fun NoPaddingDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    buttonContent: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    // With the default DialogProperties, a back press or a tap outside calls onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // The Surface receives the caller's modifier, so any size set by the caller applies here;
        // contentColor defaults to a color readable on the background.
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor,
        ) {
            // The content is inset 24 dp on the sides and 20 dp at the top and bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 20.dp,
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // Missing slots are skipped, but the spacers are always placed, so even with no
                // title there is 12 + 8 = 20 dp of gap plus 40 dp of vertical padding.
                title?.invoke()
                Spacer(modifier = Modifier.height(12.dp))
                text?.invoke()
                Spacer(modifier = Modifier.height(8.dp))
                buttonContent?.invoke()
            }
        }
    }
}
