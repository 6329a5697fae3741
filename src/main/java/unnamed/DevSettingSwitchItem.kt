/*
 * Describes a developer-settings toggle row and renders it with Compose. On first composition the
 * checked value is read once through lazyChecked and kept in remembered state, which drives both
 * the switch value and the choice of summaryOn or summaryOff. Value changes go to a
 * DevSettingItemChangeHandler that is built from the coroutine scope, this item, the context and
 * that same state. Equality and hashing cover every constructor property plus isRequestRestart.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.common.DevSettingItemChangeHandler

class DevSettingSwitchItem(
    override val title: String,
    val lazyChecked: (context: Context) -> Boolean,
    val onCheckedChange: ComposeAction,
    val summaryOn: String?,
    val summaryOff: String?,
    val iconStart: IconSpec = NoIconSpec,
    override var section: Section?,
    override val sortKey: String,
) : DevSettingItem {

    /**
     * This is mutable and part of equals and hashCode, so changing it changes the item's hash
     * while the item sits in a hash-based collection.
     */
    override var isRequestRestart = false

    @Composable
    override fun RenderContent() {
        val context = LocalContext.current
        // remember has no keys, so lazyChecked runs only when this call enters composition, and
        // later values come from the state object rather than from a new read.
        val checked = remember { mutableStateOf(lazyChecked(context)) }

        val coroutineScope = rememberCoroutineScope()
        SelectableLabel(
            title = title,
            value = checked.value,
            onValueChange = remember(coroutineScope, this, context) {
                // The handler is rebuilt only when the scope, item or context changes, and it
                // holds the same checked state that feeds value and summary.
                DevSettingItemChangeHandler(coroutineScope, this, context, checked)
            },
            null,
            summary = if (checked.value) summaryOn else summaryOff,
            icon = iconStart.content(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevSettingSwitchItem) return false

        if (title != other.title) return false
        if (lazyChecked != other.lazyChecked) return false
        if (onCheckedChange != other.onCheckedChange) return false
        if (summaryOn != other.summaryOn) return false
        if (summaryOff != other.summaryOff) return false
        if (iconStart != other.iconStart) return false
        if (section != other.section) return false
        if (sortKey != other.sortKey) return false
        return isRequestRestart == other.isRequestRestart
    }

    /**
     * Each field that equals compares is mixed in by multiplying by 31, and null fields add 0, so
     * equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + lazyChecked.hashCode()
        result = 31 * result + onCheckedChange.hashCode()
        result = 31 * result + (summaryOn?.hashCode() ?: 0)
        result = 31 * result + (summaryOff?.hashCode() ?: 0)
        result = 31 * result + iconStart.hashCode()
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + sortKey.hashCode()
        result = 31 * result + isRequestRestart.hashCode()
        return result
    }

    override fun toString(): String {
        return "DevSettingSwitchItem(title=$title, lazyChecked=$lazyChecked, onCheckedChange=$onCheckedChange, summaryOn=$summaryOn, summaryOff=$summaryOff, iconStart=$iconStart, section=$section, sortKey=$sortKey, requestRestart=$isRequestRestart)"
    }
}
