/*
 * Renders a developer-settings row for one named override, with a label showing either the
 * overridden value or the current value behind a marker, and a dialog to edit or reset it. The
 * title is the key into both the overrides map and the current-value lookup. Dialog visibility and
 * label text live in Compose state that is shared with the submit and reset handlers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.statsig.devsettings.LocalOverrideSubmitHandler
import com.peltador.android.statsig.override.LocalOverrides

data class DevSettingLocalOverride(
    override val title: String,
    val localOverrides: LocalOverrides,
    val deepLinkScheme: String = "exampleapp",
    val iconStart: DevSettingIcon = AlignmentDefaults.EmptyIcon,
    val iconEnd: DevSettingIcon = iconStart,
    override var section: FunctionCategory? = FunctionCategory.EXTRAS,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val showDialog = remember { mutableStateOf(false) }
        // This is read on every recomposition; a title with no entry yields null, which keeps the
        // dialog from ever showing.
        val localOverride = LocalOverrides.overrides[title]
        // remember has no keys, so the label is computed once when the row enters composition, and
        // later changes arrive only through the handlers that receive this state.
        val label = remember { mutableStateOf(overrideLabel(localOverride)) }

        if (showDialog.value && localOverride != null) {
            val onDismiss = remember {
                { showDialog.value = false }
            }

            // Keyed on its captured values, so a new override or context rebuilds the handler
            // instead of reusing one that holds stale references.
            val onSubmit = remember(scope, this, localOverride, context) {
                LocalOverrideSubmitHandler(
                    scope,
                    this,
                    localOverride,
                    context,
                    showDialog,
                    label
                )
            }

            val onReset = remember(this, context) {
                OverrideResetAction(this, context, showDialog, label, 1)
            }

            LocalOverrideDialog(onDismiss, onSubmit, onReset, localOverride, title)
        }

        val onClick = remember(localOverride, context, this) {
            OverrideClickAction(localOverride, context, this, 7)
        }

        // A long press opens the override dialog.
        val onLongClick = remember {
            { showDialog.value = true }
        }

        val onShowOverride = getProperty(onClick, onLongClick)

        DevSettingRow(
            title,
            onShowOverride,
            label.value,
            iconStart = iconStart.content(),
            iconEnd = iconEnd.content(),
        )
    }

    /**
     * Example: an override whose value is "on" shows the first marker and then "on"; a missing
     * override or a null value shows the other marker and then the current value for the title.
     */
    fun overrideLabel(override: LocalOverride?): String =
        override?.value?.let { value -> "\u2705 $value" } ?: "\uD83D\uDEAB ${localOverrides.currentValue(title)}"
}
