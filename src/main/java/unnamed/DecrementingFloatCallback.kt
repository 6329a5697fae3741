/*
 * Each call subtracts its Float argument from a shared Ref.FloatRef and passes the new value to
 * target. The kind chosen at construction picks one of two bodies, which do the same thing.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class DecrementingFloatCallback(
    private val ref: Ref.FloatRef,
    private val target: (Float) -> Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> invokeImpl0(ref, target, arg as Float)
            else -> invokeImpl1(ref, target, arg as Float)
        }
    }

    private fun invokeImpl0(ref: Ref.FloatRef, target: (Float) -> Any?, size: Float) {
        // Example: element 10f and size 3f leave 7f, and target receives 7f. Every holder of the
        // same ref sees the change.
        ref.element -= size
        target(ref.element)
    }

    private fun invokeImpl1(ref: Ref.FloatRef, target: (Float) -> Any?, size: Float) {
        ref.element -= size
        target(ref.element)
    }
}
