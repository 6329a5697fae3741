package unnamed

/**
 * Animates towards a target as far away as [approach]'s offset, in the direction of the velocity.
 */
class DecayApproach(@JvmField val target: Any?) : FlingApproach {

    override suspend fun approach(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onUpdate: (Float) -> Unit,
    ): ApproachResult {
        // The animation starts at 0 with the fling's velocity.
        val animationState = AnimationStates.create(0.0f, velocity, 28)
        val abs = Math.abs(offset)
        // The target distance takes its size from offset and its sign from velocity. A zero
        // velocity gives a target of 0.
        return androidx.compose.foundation.gestures.snapping.b.b(scope, Math.signum(velocity) * abs, offset, animationState, target as DecaySpec, onUpdate)
    }

    /**
     * This throws ClassCastException when target is not a SnapConfiguration, and does nothing
     * else.
     */
    fun checkTarget() {
        target as SnapConfiguration
    }
}
