/*
 * Wraps a finite animation so it repeats without end in the given RepeatMode, and refuses any
 * animation whose cycle takes no time. vectorize wraps the inner animation's vectorized form in
 * InfiniteRepeatInterpolator, and equality uses only the animation and the mode.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.AnimationVector

class RepeatableSpec<T>(
    val animation: FiniteAnimation<T>,
    val repeatMode: RepeatMode
) : ValueRange<T> {
    init {
        // Each kind is judged by its own fields. A TimedAnimation with duration 0 and delay 0 is
        // rejected, but duration 0 with delay 100 passes. InstantAnimation is always rejected, and
        // kinds not listed always pass.
        val invalidBecauseZeroDuration = when (animation) {
            is TimedAnimation<T> -> animation.durationMillis == 0 && animation.delayMillis == 0
            is SnapAnimation<T> -> animation.delay == 0
            is KeyframesAnimation<T> -> animation.config.durationMillis == 0
            is SplineKeyframesAnimation<T> -> animation.config.durationMillis == 0
            is InstantAnimation<T, *> -> true
            else -> false
        }
        if (invalidBecauseZeroDuration) {
            Logger2.d("Animation to be infinitely repeated cannot have a 0-duration")
            // Construction fails after logging, so no instance exists with a zero-length cycle.
            throw NullPointerException()
        }
    }

    override fun <V : AnimationVector> vectorize(converter: VectorConverter<T, V>): ThreePointInterpolator<V> =
        InfiniteRepeatInterpolator(
            animation.vectorize(converter),
            repeatMode
        )

    override fun equals(other: Any?): Boolean {
        return other is RepeatableSpec<*> &&
            other.animation == animation &&
            other.repeatMode == repeatMode
    }

    override fun hashCode(): Int {
        var result = animation.hashCode()
        result = 31 * result + repeatMode.hashCode()
        // Adds a fixed term, so the hash still depends only on animation and repeatMode, in line
        // with equals.
        result = 31 * result + 0L.hashCode()
        return result
    }
}
