package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.jakewharton.processphoenix.ProcessPhoenix

/** An icon drawn at the side of a dev setting's row, or none. */
sealed class IconSource(val content: (@Composable () -> Unit)?) {
    object None : IconSource(null)
}

/** Restarts the app, for a dev setting that takes effect only at start. */
object DevSettingsRestarter {
    fun restart(context: Context) {
        ProcessPhoenix.triggerRebirth(context)
    }
}

/** A dev setting's row with a switch: the title over the summary; a tap on the row toggles it. */
@Composable
fun SettingSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    summary: String?,
    iconStart: (@Composable () -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconStart?.invoke()
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            if (summary != null) {
                Text(text = summary, style = MaterialTheme.typography.body2)
            }
        }
        Switch(checked = checked, onCheckedChange = null)
    }
}
