/*
 * One Function1 serving three uses: caseId picks the branch, first and second are values captured
 * at construction, and obj is the call argument.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Ref

class MultiCaseFunction12(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // first and second must match the types cast for the chosen caseId, or the call throws
        // ClassCastException; any id besides 0 and 1 takes the last branch.
        when (caseId) {
            0 -> {
                val path = first as Path
                val brush2 = second as Brush2
                val drawScope = obj as ContentScope
                drawScope.drawContent()
                androidx.compose.ui.graphics.drawscope.a.u0(drawScope, path, brush2, 0.0f, null, null, 60)
                return Unit
            }
            1 -> {
                val valueSink = first as ValueSink
                val valueListener = second as ValueListener?
                valueSink.accept(obj)
                if (valueListener != null) {
                    valueListener.onValue(obj)
                }
                return Unit
            }
            else -> {
                val floatRef = first as Ref.FloatRef
                val function1 = second as Function1<Any?, Any?>
                val floatValue = obj as Float
                // The FloatRef is shared across calls, so subtractions accumulate: starting from
                // 10, obj 3 leaves 7, then obj 2 leaves 5, and each remainder goes to function1.
                floatRef.element -= floatValue
                function1.invoke(floatRef.element)
                return Unit
            }
        }
    }
}
