/*
 * Describes one developer setting shown as an editable text row in Compose, with callbacks that
 * load, save and summarize its value. Draw reads the initial text once and keeps it in Compose
 * state. It passes that text and an edit toggle to SettingsTextField. Each edit runs onTextChange
 * on a coroutine, the returned string becomes the displayed text, and the app may then restart.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.DevSettingComposableItem
import unnamed.DevSettingSection
import unnamed.IconSlot
import unnamed.KeyboardConfig
import unnamed.RestartApp
import unnamed.SettingTextProvider
import unnamed.SettingsTextField
import unnamed.defaultEndIcon

data class DevSettingTextFieldItem(
    override val title: String,
    val lazyText: SettingTextProvider,
    val onTextChange: suspend (context: Context, text: String) -> String,
    val lazySummary: (text: String) -> String,
    val iconStart: IconSlot,
    val iconEnd: IconSlot = IconSlot.Static {
        /**
         * The default end icon uses defaultEndIcon with 12dp end padding and no content
         * description.
         */
        Icon(
            imageVector = defaultEndIcon(),
            contentDescription = null,
            modifier = Modifier.padding(PaddingValues(end = 12.dp))
        )
    },
    val keyboardOptions: KeyboardConfig,
    override var section: DevSettingSection? = null,
    override val sortKey: String = title,
    /**
     * If set to true, will request an App Restart after calling [onTextChange]
     * to ensure that changes are applied
     */
    override var requestRestart: Boolean = false
) : DevSettingComposableItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current

        // This remember has no keys, so lazyText is read only when the item first enters the
        // composition, and later recompositions keep the stored text.
        val text = remember { mutableStateOf(lazyText(context)) }

        val scope = rememberCoroutineScope()
        // The callback is rebuilt when the scope, item or context changes. Because the item is a
        // data class, an equal copy keeps the old lambda.
        val onChange: (String) -> Unit = remember(scope, this, context) {
            { newText ->
                scope.launch {
                    // The field shows what onTextChange returns, not the raw input.
                    text.value = onTextChange(context, newText)
                    if (requestRestart) {
                        RestartApp()
                    }
                }
            }
        }

        val enableEdit = remember { mutableStateOf(false) }
        val onToggle = remember { { enableEdit.value = !enableEdit.value } }

        // The summary is recomputed from the current text on every recomposition.
        val value = lazySummary(text.value)

        SettingsTextField(
            title = title,
            textValue = text.value,
            onTextChange = onChange,
            editable = enableEdit.value,
            value = value,
            onToggle = onToggle,
            iconStart = iconStart.invoke(),
            iconEnd = iconEnd.invoke(),
            keyboardOptions = keyboardOptions
        )
    }
}
