/*
 * Runs a decay animation from an initial value and a passed vector that serves as the
 * per-component velocity. The end value comes from the animation state's target for that pair, and
 * the duration is the longest per-component fling time. getValueAt moves each component along a
 * fling spline until the duration passes, then returns the fixed end value. sampleAt reports the
 * state's velocity until then, and a clamped end velocity afterwards. Both lazily create and reuse
 * vectors stored on animationState, so that state is written on each call.
 */
package unnamed

import kotlin.ranges.coerceIn

/**
 * Decaying animation whose end value and duration follow from the starting vector.
 */
class TargetValueAnimation<T, V : AnimationVector> (
    vg: ValueProvider6<T>,
    val converter: TwoWayConverter<T, V>,
    val initialValue: T,
    targetValue: V
) : TimeSequence<T, V> {
    /**
     * The provider supplies the state whose velocityVector and valueVector are created lazily and
     * then written in place by this class.
     */
    val animationState: AnimationState = vg.provide()
    val initialVector: V = converter.convertToVector(initialValue)
    // Keep a private copy of the passed vector.
    val targetVector: V = AnimationVectors.copy(targetValue)
    /**
     * The end value is fixed once, here, from the initial vector and the passed vector.
     */
    val targetValue: T = converter.convertFromVector(animationState.targetVectorFor(initialVector, targetValue))
    val durationNanos: Long
    val endVelocity: V

    init {
        if (animationState.velocityVector == null) {
            animationState.velocityVector = initialVector.newVector()
        }
        val velocityVector = animationState.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")


        // Each component's time is exp(deceleration / (decayRatio - 1)) × 1000 milliseconds, cut
        // to a whole number, and the largest one wins. For example, a longest time of 250 ms gives
        // durationNanos of 250,000,000.
        var maxDurationMillis = 0L
        for (i in 0 until velocityVector.size) {
            val playTimeMillis = (Math.exp(
                animationState.service.calculator.deceleration(
                    targetValue[i]
                ) / (FlingDecayConstants.decayRatio - 1.0)) * 1000.0
                    ).toLong()
            maxDurationMillis = maxOf(maxDurationMillis, playTimeMillis)
        }
        durationNanos = maxDurationMillis * 1000000L
        // The returned velocity is copied, so clamping it below does not change any vector the
        // state keeps.
        endVelocity = AnimationVectors.copy(
            animationState.velocityAt(
                durationNanos,
                initialVector,
                targetValue
            )
        )

        // Each component is held within plus or minus the state's absolute velocity threshold.
        for (i in 0 until endVelocity.size) {
            endVelocity[i] = endVelocity[i].coerceIn(
                -animationState.absVelocityThreshold(),
                animationState.absVelocityThreshold()
            )
        }
    }

    /**
     * Before durationNanos, each component is computed into the shared valueVector and then
     * converted. At or after it, the stored end value is returned.
     */
    override fun getValueAt(playTimeNanos: Long): T {
        return if (!isBeyond(playTimeNanos = playTimeNanos)) {
            val fromVector = converter.convertFromVector
            if (animationState.valueVector == null) {
                animationState.valueVector = initialVector.newVector()
            }
            val valueVector = animationState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            for (i in 0 until valueVector.size) {
                val current = animationState.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                val startValue = initialVector[i]
                val velocity = targetVector[i]
                // Play time is cut to whole milliseconds before the spline fraction is taken.
                val playTimeMillis = playTimeNanos / 1000000L
                val flingInfo = animationState.service.calculator.flingInfo(velocity)
                val duration = flingInfo.duration
                // A fling with zero duration uses fraction 1, so the full distance is applied at
                // once.
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                // Start value moved along the fling spline by the fling distance.
                current[i] = Math.signum(flingInfo.initialVelocity) * flingInfo.distance *
                        FlingSpline.positionAt(fraction).distanceCoefficient + startValue
            }
            val interpolatedValue = animationState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            @Suppress("UNCHECKED_CAST")
            fromVector(interpolatedValue as V)
        } else {
            targetValue
        }
    }

    override fun getLastTime(): Long {
        return durationNanos
    }

    override fun getTypeConverter(): TwoWayConverter<T, V> {
        return converter
    }

    override fun getLatest(): T {
        return targetValue
    }

    /**
     * Returns the state's velocity at the play time until the duration passes, and the clamped
     * endVelocity from then on.
     */
    override fun sampleAt(playTimeNanos: Long): V {
        return if (!isBeyond(playTimeNanos)) {
            animationState.velocityAt(
                playTimeNanos,
                initialVector,
                targetVector
            )
        } else {
            endVelocity
        }
    }

    /**
     * Always reports that it has content.
     */
    override fun isEmpty(): Boolean {
        return false
    }
}
