/*
 * Delegates an Int receiver property, lineCountVal, to LINE_COUNT_KEY, which is built from the
 * name lineCount.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.c

object LineCountSemantics {
    val LINE_COUNT_KEY = c<Int>("lineCount")

    var SemanticsPropertyReceiver.lineCountVal: Int by LINE_COUNT_KEY
}
