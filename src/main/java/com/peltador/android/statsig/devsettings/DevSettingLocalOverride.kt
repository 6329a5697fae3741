/*
 * Draws one developer-settings row for a locally overridable parameter, keyed by its title in
 * LocalOverrideStore. The row shows the stored override value, or the store's default when no
 * value is set. Interacting with the row either toasts that description or opens
 * LocalOverrideDialog. In the dialog, picking a value writes the override inside a coroutine,
 * while reset clears it directly. Both paths can restart the app, then close the dialog, refresh
 * the row summary and toast the result.
 */
package com.peltador.android.statsig.devsettings

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import unnamed.ComposeSlot
import unnamed.LocalOverrideDialog
import unnamed.LocalOverrideStore
import unnamed.ParameterOverride
import unnamed.SettingIcon
import unnamed.SettingRow
import unnamed.SettingSection
import unnamed.restartApp
import unnamed.settingClickModifier

/**
 * The title serves as the store key, the row key and the default sort key. iconEnd defaults to
 * iconStart, so a single icon argument sets both.
 */
internal data class DevSettingLocalOverride(
    override val title: String,
    val localOverrides: LocalOverrideStore,
    val deepLinkScheme: String = "nytcooking",
    val iconStart: SettingIcon = SettingIcon.None,
    val iconEnd: SettingIcon = iconStart,
    override var section: SettingSection? = SettingSection.Overrides,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : ComposeSlot {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The dialog flag survives recomposition and starts out false each time the row enters
        // composition.
        val showDialog = remember { mutableStateOf(false) }

        // This is read on every recomposition, so the dialog and the value toast always see the
        // latest stored override. The summary below is computed only on first composition and must
        // be refreshed by hand.
        val current = localOverrides.getOverride(title)
        val summary = remember { mutableStateOf(describeOverride(current)) }

        // When no override is stored, the dialog stays hidden even after openDialog sets the flag,
        // since the pick handler builds the new override from current.
        if (showDialog.value && current != null) {
            val restore = remember { { showDialog.value = false } }
            val onPickHandler: (String) -> Unit =
                remember(scope, this, current, context) {
                    { updatedValue ->
                        scope.launch {
                            localOverrides.setOverride(current.withValue(updatedValue), title)
                            if (requestRestart) {
                                restartApp()
                            }
                            showDialog.value = false
                            // The store is read again instead of using updatedValue, so the row
                            // shows whatever setOverride actually kept.
                            summary.value = describeOverride(localOverrides.getOverride(title))
                            Toast
                                .makeText(context, "$title updated: $updatedValue", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            // Unlike the pick handler, this runs synchronously on the click and is not keyed on
            // current.
            val resetHandler =
                remember(this, context) {
                    {
                        localOverrides.clearOverride(title)
                        if (requestRestart) {
                            restartApp()
                        }
                        showDialog.value = false
                        summary.value = describeOverride(localOverrides.getOverride(title))
                        Toast
                            .makeText(context, "$title override cleared.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            LocalOverrideDialog(
                onRestore = restore,
                onPickValue = onPickHandler,
                onReset = resetHandler,
                configuredOverride = current,
                title = title,
            )
        }
        val showValue =
            remember(current, context, this) {
                {
                    Toast
                        .makeText(context, describeOverride(current), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        val openDialog = remember { { showDialog.value = true } }

        val toggle = settingClickModifier(showValue, openDialog)

        SettingRow(
            modifier = toggle,
            key = title,
            value = summary.value,
            startIcon = iconStart.content(),
            endIcon = iconEnd.content(),
        )
    }

    /**
     * An override whose value is 42 yields the first prefix followed by 42. A null override, or
     * one with a null value, yields the second prefix followed by
     * localOverrides.getDefault(title).
     */
    fun describeOverride(override: ParameterOverride?): String =
        if (override?.value != null) {
            "\u2705 ${override.value}"
        } else {
            val defaultValue = localOverrides.getDefault(title)
            "\uD83D\uDEAB $defaultValue"
        }
}
