/*
 * Declares the contract for a scroll helper: a scrollability check, a pre-fling dispatch that
 * returns a Long, and a suspending fling dispatch. createNode falls back to a fresh NoOpNode for
 * each call.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface ScrollDelegate {
    fun canScroll(): Boolean

    fun dispatchPreFling(
        velocity: Long,
        direction: Int,
        onScrollDelta: ScrollDeltaConsumer
    ): Long

    fun dispatchFling(velocity: Long, onFling: Function2<*, *, *>, continuation: ContinuationImpl): Any?

    fun createNode(): ModifierNodeBase = NoOpNode()

    class NoOpNode : androidx.compose.ui.b.c()
}
