/*
 * Renders the ActiveTimer at a given list index as a TimerCard through the supplied composer. p
 * fills in the itemKey and index bits of changed, then asks composer.R whether to do the work. If
 * it does, p looks up the option, marks it selected when its timerId equals selectedValue, and
 * binds each of the six handlers to that option. These no-argument actions then go to TimerCard
 * along with size. Every index reads the same constructor values, so one instance serves the whole
 * list.
 */
package unnamed

import androidx.compose.runtime.GapComposer

class OptionListContent(
    val options: List<ActiveTimer>,
    val selectedValue: String,
    val size: Float,
    val onSelect: (ActiveTimer) -> Unit,
    val onLongPress: (ActiveTimer) -> Unit,
    val onDelete: (ActiveTimer) -> Unit,
    val onRename: (ActiveTimer) -> Unit,
    val onShare: (ActiveTimer) -> Unit,
    val onDetails: (ActiveTimer) -> Unit,
) : ComposableItemContent {
    override fun p(
        itemKey: ItemKey2,
        index: Int,
        composer: GapComposer,
        changed: Int
    ) {
        // Bits 0x6 hold the itemKey state and bits 0x30 the index state; each group is filled in
        // only when the caller left it at zero, e.g. 0 becomes 0x14 when composer.f(itemKey) is
        // true and composer.d(index) false.
        var changed: Int = changed
        if ((changed and 0x6) == 0) {
            changed =
                changed or (if (composer.f(itemKey)) 0x4 else 0x2)
        }
        if ((changed and 0x30) == 0) {
            changed =
                changed or (if (composer.d(index)) 0x20 else 0x10)
        }
        // The second argument is false only when the masked bits equal 0x92 exactly: changed 0x92
        // gives false, 0x12 gives 0x12 and true; bit 0x1 is passed on separately.
        if (composer.R(
                changed and 0x1,
                (changed and 0x93) != 0x92
            )
        ) {
            // An index outside options throws IndexOutOfBoundsException here.
            val option: ActiveTimer = options[index]
            composer.a0(1135004756)
            // Plain string equality, so every option whose timerId equals selectedValue is marked
            // selected.
            val isSelected = option.timerId == selectedValue

            // Each callback is remembered and only recreated when its handler or the option changes.
            val select = onSelect
            // The infix or runs both composer.f calls on every pass, where || would skip the
            // second once the first is true.
            val selectChanged = composer.f(select) or composer.f(option)
            var selectAction = composer.O()
            val empty = ComposerConstants.empty
            // A new lambda is built when either check reported true or the stored value is the
            // ComposerConstants.empty marker; otherwise the stored one is reused.
            if (selectChanged || selectAction === empty) {
                selectAction = { select(option) }
                composer.k0(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelectAction = selectAction as () -> Unit

            val longPress = onLongPress
            val longPressChanged = composer.f(longPress) or composer.f(option)
            var longPressAction = composer.O()
            if (longPressChanged || longPressAction === empty) {
                longPressAction = { longPress(option) }
                composer.k0(longPressAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongPressAction = longPressAction as () -> Unit

            val delete = onDelete
            val deleteChanged = composer.f(delete) or composer.f(option)
            var deleteAction = composer.O()
            if (deleteChanged || deleteAction === empty) {
                deleteAction = { delete(option) }
                composer.k0(deleteAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDeleteAction = deleteAction as () -> Unit

            val rename = onRename
            val renameChanged = composer.f(rename) or composer.f(option)
            var renameAction = composer.O()
            if (renameChanged || renameAction === empty) {
                renameAction = { rename(option) }
                composer.k0(renameAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRenameAction = renameAction as () -> Unit

            val share = onShare
            val shareChanged = composer.f(share) or composer.f(option)
            var shareAction = composer.O()
            if (shareChanged || shareAction === empty) {
                shareAction = { share(option) }
                composer.k0(shareAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onShareAction = shareAction as () -> Unit

            val details = onDetails
            val detailsChanged = composer.f(details) or composer.f(option)
            var detailsAction = composer.O()
            if (detailsChanged || detailsAction === empty) {
                detailsAction = { details(option) }
                composer.k0(detailsAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDetailsAction = detailsAction as () -> Unit

            // Arguments in order: null, the option, its selection flag, size, the six bound
            // actions in constructor order, the composer and 0.
            SnackbarHostKt.TimerCard(
                null,
                option,
                isSelected,
                size,
                onSelectAction,
                onLongPressAction,
                onDeleteAction,
                onRenameAction,
                onShareAction,
                onDetailsAction,
                composer,
                0,
            )
            // Reached only on the branch that called composer.a0; the else branch calls composer.U
            // and renders nothing.
            composer.p(false)
        } else {
            composer.U()
        }
    }
}
