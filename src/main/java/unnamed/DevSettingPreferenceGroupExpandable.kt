/*
 * Holds a titled group of `ComposeSlot` items and renders it as an exposed dropdown. The dropdown
 * shows the title currently emitted by `itemChosenTitleFlow`. At construction, the group's section
 * is pushed down to items that have none. `renderContent` keeps its expanded flag and toggle
 * callback in composer-remembered slots, so they survive recomposition. `equals` and `hashCode`
 * cover every constructor property plus the two fixed flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n
import kotlinx.coroutines.flow.StateFlowImpl

class DevSettingPreferenceGroupExpandable(
    override val title: String,
    override val items: ArrayList<ComposeSlot>,
    override var section: TypeElement?,
    override val sortKey: String,
    val itemChosenTitleFlow: StateFlowImpl<String?>,
) : TypeArgumentsHolder {
    override val areItemsSearchable: Boolean = false
    override var requestRestart: Boolean = false

    /**
     * `requestRestart` is already false when this block runs, so the OR leaves each item's own
     * flag unchanged; only a null item section is overwritten.
     */
    init {
        items.forEach {
            if (it.section == null) {
                it.section = section
            }
            it.requestRestart = requestRestart || it.requestRestart
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun renderContent(flags: Int, composer: Composer) {
        val restartComposer = composer.startRestartGroup(974416883)
        var dirty = flags
        // When the caller did not already mark this parameter in bits 1-2, the code records 4 if
        // `this` changed and 2 if it did not.
        if ((flags and 6) == 0) {
            dirty = (if (restartComposer.w(this)) 4 else 2) or flags
        }
        // The second argument is false only when bits 0-1 equal 2, meaning unchanged; in that case
        // the `else` branch skips the whole group.
        if (restartComposer.o(dirty and 1, (dirty and 3) != 2)) {
            var remembered = restartComposer.rememberedValue()
            // The slot is empty only on first composition, so the expanded state starts as false
            // once and is reused afterwards.
            if (remembered === Composer.Empty) {
                remembered = n.g(false)
                restartComposer.updateRememberedValue(remembered)
            }
            val expanded = remembered as MutableValue<Boolean>
            val itemSelectedTitle = n.b(itemChosenTitleFlow, restartComposer)
            val isExpanded = expanded.value
            // A null title from the flow is shown as the fallback text instead.
            val selectedOptionText = itemSelectedTitle.value as String? ?: "No item selected"

            var onToggle = restartComposer.rememberedValue()
            // The toggle is built once around the same remembered `expanded` state, so the
            // dropdown always flips that one value.
            if (onToggle === Composer.Empty) {
                onToggle = ExpandedToggle(expanded, 0)
                restartComposer.updateRememberedValue(onToggle)
            }
            val content = rememberContentLambda(
                299283383, ComposableContent(1, this, itemSelectedTitle), restartComposer
            )

            ExposedDropdown(
                title,
                isExpanded,
                null,
                selectedOptionText,
                onToggle as () -> Unit,
                null,
                null,
                0L,
                content,
                restartComposer,
                100687872,
                228
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // A null scope means nothing to register; otherwise a restart lambda is stored with the
        // original `flags`, so this group can recompose on its own.
        restartComposer.endRestartGroup()?.updateScope(RenderContentRestart(this, flags))
    }

    override fun toString() =
        "DevSettingPreferenceGroupExpandable(title=$title, items=$items, startExpanded=false, section=$section, sortKey=$sortKey, areItemsSearchable=false, requestRestart=$requestRestart, itemChosenTitleFlow=$itemChosenTitleFlow)"

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        // `startExpanded` is a constant false, so it adds a fixed term here, and `equals` has
        // nothing to compare for it.
        result = 31 * result + false.hashCode() // startExpanded
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + sortKey.hashCode()
        result = 31 * result + areItemsSearchable.hashCode()
        result = 31 * result + requestRestart.hashCode()
        result = 31 * result + itemChosenTitleFlow.hashCode()
        return result
    }

    override fun equals(item: Any?): Boolean {
        if (this === item) return true
        if (item !is DevSettingPreferenceGroupExpandable) return false

        if (title != item.title) return false
        if (items != item.items) return false
        if (section != item.section) return false
        if (sortKey != item.sortKey) return false
        if (areItemsSearchable != item.areItemsSearchable) return false
        if (requestRestart != item.requestRestart) return false
        if (itemChosenTitleFlow != item.itemChosenTitleFlow) return false

        return true
    }
}
