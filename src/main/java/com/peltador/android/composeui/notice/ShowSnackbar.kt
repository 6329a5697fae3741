/*
 * Shows a short snackbar on this host for a NoticeState, then calls onShown: Dismissed uses the
 * offline string, ShowResId its own resource, and other states show nothing.
 */
package com.peltador.android.composeui.notice

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R

@Composable
fun SnackbarHostState.ShowSnackbar(
    state: NoticeState,
    onShown: () -> Unit,
) {
    if (state != NoticeState.Hidden.INSTANCE) {
        val messageResId = when (state) {
            NoticeState.Dismissed.INSTANCE -> R.string.error_snackbar_device_offline
            is NoticeState.Pending -> null
            is NoticeState.ShowResId -> state.resId
            else -> null
        }
        // stringResource is composable, so the lookup runs here in composition rather than inside
        // the effect.
        val message = messageResId?.let { stringResource(messageResId) }

        // Keyed on the host and the message, so a new message relaunches this effect
        // while it stays in composition.
        LaunchedEffect(this, message) {
            if (message != null) {
                showSnackbar(message, duration = SnackbarDuration.Short)
                // Reached only after showSnackbar returns on dismissal or timeout; a key change
                // cancels the coroutine first and skips this call.
                onShown()
            }
        }
    }
}
