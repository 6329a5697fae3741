package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch

data class DevSettingSwitchItem(
    override val title: String,
    val lazyChecked: (Context) -> Boolean,
    val onCheckedChange: suspend (Context, Boolean) -> Boolean,
    val summaryOn: String?,
    val summaryOff: String?,
    val iconStart: IconSource = IconSource.None,
    override var section: SettingSection?,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
) : ComposeSlot {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // lazyChecked is called once, when the item enters composition. Recompositions keep the
        // stored value and do not read it again.
        val checked = remember { mutableStateOf(lazyChecked(context)) }
        val coroutineScope = rememberCoroutineScope()
        SettingSwitch(
            title = title,
            checked = checked.value,
            onCheckedChange = { isChecked ->
                coroutineScope.launch {
                    val result = onCheckedChange(context, isChecked)
                    if (requestRestart) {
                        DevSettingsRestarter.restart()
                    }
                    // The switch shows the value onCheckedChange returns, not the one requested,
                    // so the callback can refuse a change. The switch updates only after any
                    // restart.
                    checked.value = result
                }
            },
            summary = if (checked.value) summaryOn else summaryOff,
            iconStart = iconStart.content,
        )
    }
}
