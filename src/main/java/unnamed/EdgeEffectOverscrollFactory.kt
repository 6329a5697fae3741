/*
 * Builds Android edge-effect overscroll effects from a context, density, color and overscroll
 * settings. Factories are compared and hashed by those same four values, so two factories built
 * from equal inputs count as the same provider.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.ui.graphics.Color

class EdgeEffectOverscrollFactory(
    private val context: Context,
    private val density: Density3,
    private val color: Color,
    private val overscrollParams: OverscrollConfig
) : OverscrollEffectProvider {

    /**
     * Each call creates a new effect instance, and all four stored values are passed to its
     * constructor unchanged.
     */
    override fun createOverscrollEffect(): AndroidEdgeEffectOverscrollEffect = AndroidEdgeEffectOverscrollEffect(
        context,
        density,
        color,
        overscrollParams
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact classes, so an instance of a subclass never equals an instance
        // of this class.
        if (other?.javaClass != EdgeEffectOverscrollFactory::class.java) return false

        other as EdgeEffectOverscrollFactory

        if (context != other.context) return false
        if (density != other.density) return false
        if (color != other.color) return false
        if (overscrollParams != other.overscrollParams) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same four fields that equals compares, using a multiplier of 31,
        // so equal factories always hash alike.
        var result = context.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + overscrollParams.hashCode()
        return result
    }
}
