/*
 * Handles nested scrolling for a sheet. Scroll deltas from source 1 go to sheetState's d.d, and
 * its result is returned as a vertical offset. Upward pre-flings past the e().e() threshold are
 * reported to onOffsetChanged and fully consumed. Post-flings always report their y velocity.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.n

class SheetNestedScrollConnection(
    private val sheetState: n,
    private val onOffsetChanged: (offset: Float) -> Unit,
) : FlingAdapter {
    private val orientation: Orientation = Orientation.Vertical

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (source == 1) {
            // The low 32 bits of available carry y's float bits.
            return toVerticalOffset(sheetState.d.d(Float.fromBits((available and 0xffffffffL).toInt())))
        }
        return 0L
    }

    override fun onPreScroll(available: Long, source: Int): Long {
        val availableY = Float.fromBits((available and 0xffffffffL).toInt())
        // Only upward pre-scroll is taken, so children scroll first when moving down.
        return if (availableY < 0 && source == 1) {
            toVerticalOffset(sheetState.d.d(availableY))
        } else {
            0L
        }
    }

    override suspend fun onPreFling(available: Long): Velocity {
        val availableY = Velocity(available).y
        val currentOffset = sheetState.d.g()
        val shouldExpand = currentOffset > sheetState.d.e().e()

        return if (availableY < 0 && shouldExpand) {
            onOffsetChanged(availableY)
            Velocity(available)
        } else {
            Velocity(0L)
        }
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        onOffsetChanged(Velocity(available).y)
        return Velocity(available)
    }

    // Packs (0, delta) into an offset value: x in the high 32 bits, y in the low 32 bits
    fun toVerticalOffset(delta: Float): Long {
        val x = 0f.toRawBits().toLong()
        // The mask stops sign extension: -1f's bits 0xBF800000 would otherwise fill the x half
        // with ones.
        return (delta.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    }
}
