/*
 * Composable slot that shows a Dialog from a SlotHolder, passing on its dismiss handler and
 * content slot and wrapping the inner layout in a remembered lambda. After rendering, it stores a
 * RecomposeCallback that keeps the same changed flags, this slot and the holder.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.window.AndroidDialog_androidKt

class DialogContent : ComposableSlot2 {
    override fun render(
        slots: SlotHolder,
        outerComposer: Composer,
        changed: Int
    ) {
        val composer: GapComposer = outerComposer.h(1565826668)
        // Adds bit 4 or bit 2 to the caller's changed flags, based on I(slots).
        val dirty = changed or if (composer.I(slots)) 4 else 2
        // The second argument is false only when the low two bits of dirty equal binary 10, as
        // with dirty = 2 or 6.
        if (composer.o(dirty and 1, (dirty and 3) != 2)) {
            AndroidDialog_androidKt.Dialog(
                slots.onDismiss,
                slots.contentSlot,
                ComposableLambdas.rememberLambda(
                    1163527043,
                    DialogContentLambda(slots),
                    composer
                ),
                composer,
                384,
                0
            )
        } else {
            composer.C()
        }
        val scope = composer.V()
        if (scope != null) {
            scope.d = RecomposeCallback(changed, 1, this, slots)
        }
    }

    companion object {
        /**
         * The class has no fields, so one shared instance is enough.
         */
        val instance: DialogContent = DialogContent()
    }
}
