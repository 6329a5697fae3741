/*
 * Describes a tappable dev-settings row with an optional summary and icons, drawn through
 * SettingItem. A tap launches the suspend onClick in the composition's coroutine scope, then calls
 * DevSettingsRestarter when requestRestart is set.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch

data class DevSettingSimpleItem(
    override val title: String,
    val summary: String? = null,
    val onClick: (suspend (Context) -> Unit)? = null,
    val iconStart: IconSource = IconSource.None,
    val iconEnd: IconSource = IconSource.None,
    override var section: SettingSection? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false
) : ComposeSlot {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        // With no onClick the runner stays null, so SettingItem gets no click handler. Otherwise
        // each tap starts a new coroutine, and the restart waits until onClick returns.
        val onClickRunner: (() -> Unit)? = onClick?.let {
            { coroutineScope.launch { it(context); if (requestRestart) { DevSettingsRestarter.restart() } } }
        }
        SettingItem(
            title = title,
            summary = summary,
            onClick = onClickRunner,
            iconStart = iconStart.content,
            iconEnd = iconEnd.content,
        )
    }
}
