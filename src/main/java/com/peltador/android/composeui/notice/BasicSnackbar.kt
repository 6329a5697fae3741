/*
 * Renders the messages queued in a Scaffold's snackbar host state, each as a bar that shows only
 * the message text. The host observes the state and calls the snackbar lambda for the current
 * message. A full-width, top-arranged column holds the bar and centers it horizontally.
 */
package com.peltador.android.composeui.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import unnamed.AppTheme

/**
 * Colors default to the theme's snackbar entries and the text style to the ambient one, so callers
 * need pass only the scaffold state.
 */
@Composable
fun BasicSnackBar(
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.snackbarContent,
    textStyle: TextStyle = LocalTextStyle.current,
    backgroundColor: Color = AppTheme.colors.snackbarBackground,
) {
    // Nothing is drawn while no message is current in the host state.
    SnackbarHost(
        hostState = scaffoldState.snackbarHostState,
        snackbar = { snackbarData ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // The caller's modifier goes on the bar, not the host, and the centering and 16.dp
                // padding are chained after it.
                Snackbar(
                    modifier = modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    backgroundColor = backgroundColor,
                    content = {
                        Text(
                            text = snackbarData.message,
                            color = textColor,
                            style = textStyle
                        )
                    }
                )
            }

        }
    )
}
