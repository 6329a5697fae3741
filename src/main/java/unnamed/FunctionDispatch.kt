/*
 * Maps one argument to a result according to kind, wherever a (Any?) -> Any? is expected. Some
 * branches only cast the argument and return Unit or an empty list. Others run a delete, test a
 * character, pick a regex group, restore a saved index or escape a string.
 */
package unnamed

import android.content.Context
import com.peltador.cooking.features.filters.ui.util.PillTag
import kotlin.text.MatchResult

class FunctionDispatch(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as PackedPosition?
                Unit
            }
            1 -> {
                p1 as PillTag
                Unit
            }
            2 -> {
                val db = p1 as Database
                // The statement is closed in finally, so it is released even when step() throws.
                val statement = db.prepare("DELETE FROM inspiration_videos")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            3 -> { (p1 as Char) == ':' }
            4 -> {
                p1 as Context
                emptyList<Any?>()
            }
            // groupValues[2] requires a regex with at least two capture groups; fewer throws
            // IndexOutOfBoundsException.
            5 -> {
                (p1 as MatchResult).groupValues[2]
            }
            6 -> {
                androidx.compose.ui.semantics.b.q(p1 as SemanticsPropertySetter)
                Unit
            }
            7 -> {
                androidx.compose.ui.semantics.b.c(p1 as SemanticsPropertySetter)
                Unit
            }
            8 -> {
                // Expects a list of [flag, saved]. saved goes through SaverDefaults.saver's
                // restore, and the restored index is paired with the flag.
                val list1 = p1 as List<*>
                val flag = list1[0] as Boolean
                val saved = list1[1]
                val saver = SaverDefaults.saver
                var resolved: ResolvedValue? = null
                if (saved != false && saved != null) {
                    resolved = (saver.restore as (Any?) -> Any?).invoke(saved) as ResolvedValue
                }
                PairedIndex(
                    resolved!!.index,
                    flag
                )
            }
            else -> { RecipeFilterKeys.escape(p1 as String) }
        }
    }
}
