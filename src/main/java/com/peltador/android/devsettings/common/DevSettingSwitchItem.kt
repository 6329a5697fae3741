/*
 * Describes a dev-settings toggle row drawn through SettingSwitch. Its shown state is read once
 * through lazyChecked when the row enters composition. A toggle runs the suspend onCheckedChange
 * in a coroutine, optionally restarts, then shows the value that callback returned.
 * devSettingSwitchItem builds one backed by a boolean in the default shared preferences.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.preference.PreferenceManager
import kotlinx.coroutines.launch
import unnamed.DevSettingComposableItem
import unnamed.DevSettingSection

data class DevSettingSwitchItem(
    override val title: String,
    val lazyChecked: (Context) -> Boolean,
    val onCheckedChange: suspend (Context, Boolean) -> Boolean,
    val summaryOn: String?,
    val summaryOff: String?,
    val iconStart: IconSource = IconSource.None,
    override var section: DevSettingSection?,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
) : DevSettingComposableItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        // remember keeps this first read across recompositions, so a change made elsewhere to what
        // lazyChecked reads is not shown until the row leaves and re-enters composition.
        val checked = remember { mutableStateOf(lazyChecked(context)) }
        val coroutineScope = rememberCoroutineScope()
        SettingSwitch(
            title = title,
            checked = checked.value,
            onCheckedChange = { isChecked ->
                coroutineScope.launch {
                    // The switch does not flip on tap: it shows only what this callback returns,
                    // after it returns. Returning the old value therefore rejects the change.
                    val result = onCheckedChange(context, isChecked)
                    if (requestRestart) {
                        // The restart is requested before checked.value is set below, so the
                        // restart call comes ahead of the state update.
                        DevSettingsRestarter.restart(context)
                    }
                    checked.value = result
                }
            },
            summary = if (checked.value) summaryOn else summaryOff,
            iconStart = iconStart.content,
        )
    }
}

/**
 * A switch kept in the app's default shared preferences under [key] (off until set). A change is
 * stored, then handed to [onCheckedChange]; with [requestRestart] the app restarts after it.
 */
fun devSettingSwitchItem(
    title: String,
    summaryOn: String?,
    summaryOff: String?,
    key: String,
    requestRestart: Boolean,
    section: DevSettingSection?,
    sortKey: String?,
    onCheckedChange: (suspend (Context, Boolean) -> Unit)?,
): DevSettingSwitchItem = DevSettingSwitchItem(
    title = title,
    lazyChecked = { context -> PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false) },
    onCheckedChange = { context, checked ->
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, checked).apply()
        onCheckedChange?.invoke(context, checked)
        checked
    },
    summaryOn = summaryOn,
    summaryOff = summaryOff,
    section = section,
    sortKey = sortKey ?: title,
    requestRestart = requestRestart,
)
