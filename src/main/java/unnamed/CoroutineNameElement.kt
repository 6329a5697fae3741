package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that has a [coroutineName].
 *
 */
class CoroutineNameElement : AbstractCoroutineContextElement(Key) {
    /**
     * The name is fixed, so every instance is equal to every other and has the same hash.
     */
    val coroutineName: String = "Room Invalidation Tracker Refresh"

    /**
     * The `Key`- companion object is part of the [CoroutineContext.Element] that identifies this element type.
     */
    companion object Key : CoroutineContext.Key<CoroutineNameElement>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineNameElement) return false

        if (coroutineName != other.coroutineName) return false

        return true
    }

    override fun hashCode(): Int {
        return coroutineName.hashCode()
    }

    override fun toString(): String = "CoroutineName($coroutineName)"
}
