/*
 * Exposes a lazy layout state through LayoutMetrics, recomputing each size from state on every
 * read. rowCount, rowHeight, columnCount and columnWidth come from state.h() and state.e_2. style
 * builds an ItemSpan from an item count state created once at construction. bind forwards an index
 * to state.j.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class LazyScrollInfo(
    val state: androidx.compose.foundation.lazy.b,
    val reverseLayout: Boolean,
) : LayoutMetrics {
    val itemCountState = androidx.compose.runtime.e.e(SwitchThunk(24, state))

    /**
     * Vertical orientation takes the low 32 bits and any other orientation the high 32: packed
     * 0x0000032000000258 gives 600 vertically and 800 horizontally.
     */
    override val rowCount: Int
        get() {
            // The viewport size packs both dimensions into one Long.
            return if (state.h().o == Orientation.Vertical)
                (state.h().f() and 0xFFFFFFFF).toInt()
            else
                (state.h().f() shr 32).toInt()
        }
    override val rowHeight: Float
        get() {
            // For example, a() = 3 and b() = 40 give 3 * 500 + 40 = 1540.
            return (state.e_2.a() * 500 + state.e_2.b()).toFloat()
        }
    override val columnCount: Int
        get() = state.h().p - state.h().l
    override val columnWidth: Float
        get() {
            val spacing = state.e_2.a()
            val horizontalSpacing = state.e_2.b()
            // Uses the same formula as rowHeight, plus 100 when state.d() is true, so 3 and 40
            // give 1640.
            return if (state.d()) {
                spacing * 500 + horizontalSpacing + 100f
            } else {
                (spacing * 500 + horizontalSpacing).toFloat()
            }
        }
    override val style: ItemSpan
        get() {
            // reverseLayout puts the item count in the first ItemSpan slot and 1 in the second,
            // and the reverse otherwise.
            return if (reverseLayout) {
                ItemSpan(
                    (itemCountState.value as Number).toInt(),
                    1,
                )
            } else {
                ItemSpan(
                    1,
                    (itemCountState.value as Number).toInt(),
                )
            }
        }

    override suspend fun bind(i: Int) {
        state.j(i)
    }
}
