/*
 * Shows a modal confirmation for deleting a folder, with a bold message above cancel and delete
 * buttons. Hiding the dialog is left to the caller: it stays on screen as long as the caller keeps
 * composing it. The caller must stop composing it from inside onDismissRequest or onConfirmation.
 * A back press, a tap outside and the cancel button all go to onDismissRequest. Only the delete
 * button goes to onConfirmation, and the dialog does not close itself after confirming.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSizes
import com.peltador.cooking.R
import unnamed.AppTheme

import java.util.Locale


/**
 * Shows a dialog asking the user to confirm deleting a folder.
 */
@Composable
fun DeleteFolderDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Turning off the platform default width lets the dialog span the screen, with the horizontal
    // padding below setting its side margins instead.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The caller's modifier is applied first. Padding comes before background, so the white
        // fill covers only the area inside the side margins.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing().dialogPadding)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top padding has its own value, so the space above the message can differ from
            // the other three sides.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing().dialogPadding,
                        top = spacing().dialogTopPadding,
                        end = spacing().dialogPadding,
                        bottom = spacing().dialogPadding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The message comes from a string resource, so it follows the device language.
                Text(
                    text = stringResource(R.string.delete_folder_message),
                    style = TextStyle(
                        color = AppTheme.palette.textColor,
                        fontSize = textSizes().titleSize,
                        fontFamily = Font(R.font.dialog_text).toFontFamily(),
                        fontWeight = FontWeight.Bold,
                        lineHeight = textSizes().titleLineHeight
                    )
                )

                Spacer(modifier = Modifier.height(spacing().titleSpacing))

                // Locale.ROOT keeps the uppercase mapping the same on every device locale, so a
                // user locale's special case rules do not change the button labels.
                AlertDialogButtons(
                    modifier = Modifier.fillMaxWidth(),
                    cancelButtonText = stringResource(R.string.cancel).uppercase(Locale.ROOT),
                    acceptButtonText = stringResource(R.string.delete).uppercase(Locale.ROOT),
                    onCancel = onDismissRequest,
                    onAccept = onConfirmation
                )
            }
        }
    }
}
