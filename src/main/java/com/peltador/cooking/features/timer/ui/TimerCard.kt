package com.peltador.cooking.features.timer.ui

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.timer.ActiveTimer

/**
 * A timer of the active timer carousel, with the timer notification's buttons: the timer's label and time left, then
 * Pause / Resume ([onStop]), +1 min ([onAdd]) and Cancel ([onClose]) while it runs or is paused; Restart ([onSelect],
 * which also brings it to the front, [onStart]) and Cancel ([onDismiss]) once it is done.
 */
@Composable
fun TimerCard(
    timer: ItemWithId,
    enabled: Boolean,
    cardWidth: Dp,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onAdd: () -> Unit,
    onClose: () -> Unit,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
) {
    val active = timer as ActiveTimer
    Card(Modifier.width(cardWidth)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(active.label, style = MaterialTheme.typography.titleSmall)
            Text(DateUtils.formatElapsedTime(active.remainingSeconds.toLong()), style = MaterialTheme.typography.headlineSmall)
            Row {
                if (active.status == ActiveTimer.Status.Done) {
                    TextButton(enabled = enabled, onClick = { onStart(); onSelect() }) { Text(stringResource(R.string.timer_notification_action_restart)) }
                    TextButton(enabled = enabled, onClick = onDismiss) { Text(stringResource(R.string.timer_cancel)) }
                } else {
                    val running = active.status == ActiveTimer.Status.Running
                    TextButton(enabled = enabled, onClick = onStop) {
                        Text(stringResource(if (running) R.string.timer_notification_action_pause else R.string.timer_notification_action_resume))
                    }
                    TextButton(enabled = enabled, onClick = onAdd) { Text(stringResource(R.string.timer_notification_action_add_minute)) }
                    TextButton(enabled = enabled, onClick = onClose) { Text(stringResource(R.string.timer_cancel)) }
                }
            }
        }
    }
}
