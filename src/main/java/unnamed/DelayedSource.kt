/*
 * Wraps an animation spec so that each animation it creates is a DelayedAnimation built from the
 * source's animation and the stored delay.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

class DelayedSource<T>(source: FiniteAnimSpec<T>, val delay: Long) : AnimSpec<T> {
    val source: AnimSpec<T> = source

    override fun <V : AnimationVector> AnimatableAnimation(converter: TwoWayConverter<T, V>): VectorizedAnimation<V> {
        val animation = source.AnimatableAnimation(converter)
        return DelayedAnimation(animation, delay)
    }

    /**
     * Two specs are equal only when delay and source both match, and hashCode combines the same
     * two fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is DelayedSource<*> && other.delay == delay && other.source == source
    }

    override fun hashCode(): Int {
        var hash = source.hashCode()
        hash = 31 * hash + delay.hashCode()
        return hash
    }
}
