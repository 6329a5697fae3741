/*
 * Describes a spring animation by damping ratio, stiffness and an optional visibility threshold,
 * and turns it into a vectorized interpolator. With no arguments the spring has a damping ratio of
 * 1.0 and a stiffness of 1500. Equality and hashing use all three values.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

class SpringSpec<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : AnimationSpec<T> {
    /**
     * The threshold is converted with the caller's converter; a null threshold stays null.
     */
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>):
        ThreePointInterpolator<V> {
        return EventFilter2(
            dampingRatio,
            stiffness,
            visibilityThreshold?.let { converter.convertToVector().invoke(it) }
        )
    }

    /**
     * Here the threshold goes through VectorConverters.defaultConverter instead of a
     * caller-supplied one.
     */
    override fun <V : AnimationVector> getSource(): LockableView<V, AnimationVector2D> {
        return EventFilter2(
            dampingRatio,
            stiffness,
            visibilityThreshold?.let { VectorConverters.defaultConverter.convertToVector().invoke(it) }
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SpringSpec<*>) {
            other.dampingRatio == dampingRatio &&
                other.stiffness == stiffness &&
                other.visibilityThreshold == visibilityThreshold
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null threshold contributes 0, then damping and stiffness are mixed in with factor 31.
        var result = visibilityThreshold?.hashCode() ?: 0
        result = 31 * result + dampingRatio.hashCode()
        result = 31 * result + stiffness.hashCode()
        return result
    }
}
