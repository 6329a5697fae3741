/*
 * Implements one function over Any? whose behavior is picked by kind: type checks, reading a
 * rating, and restoring a text range, a line height style or a bit value from saved data.
 */
package unnamed
import androidx.compose.ui.text.TextRange

class MappingFunction3(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only a cast, whose result is Unit; a value of any other type throws
                // ClassCastException.
                value as EventPayload
                Unit
            }

            1 -> {
                androidx.compose.ui.semantics.b.l(value as SemanticsPropertySetter, 0)
                Unit
            }

            2 -> {
                (value as RatingSource.Entry).rating
            }

            3 -> {
                // saved as [start, end]
                val list = value as List<*>
                // A null element fails the !!, and a list with fewer than two elements throws.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                TextRange(pack(start, end))
            }

            4 -> {
                // saved as [alignment, trim, mode], each restored by its own saver
                val list = value as List<*>
                // Each saved element must be non-null and restore to its expected type.
                val alignment = list[0]?.let { lineHeightAlignmentSaver.restore(it) as LineHeightStyle.Alignment }!!
                val trim = list[1]?.let { lineHeightTrimSaver.restore(it) as LineHeightStyle.Trim }!!
                val mode = list[2]?.let { lineHeightModeSaver.restore(it) as LineHeightStyle.Mode }!!
                LineHeightStyle(alignment.value, trim.value, mode.value)
            }

            else -> (value as Bits).value
        }
    }
}
