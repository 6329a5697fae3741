/*
 * Pairs a rectangle with a density as a value, so equality and hashing go through the stored
 * RectBounds and the density.
 */
package unnamed

import android.graphics.Rect

class BoundsWithDensity(bounds: Rect, density: Float) {
    val _bounds = RectBounds(bounds)
    /**
     * Each read builds a new Rect from the fields of _bounds, so changing the returned Rect leaves
     * this object unchanged.
     */
    val bounds: Rect get() = Rect(
        _bounds.left,
        _bounds.top,
        _bounds.right,
        _bounds.bottom
    )
    val density = density

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != BoundsWithDensity::class.java) return false
        val that = other as BoundsWithDensity
        if (_bounds != that._bounds) return false
        if (density != that.density) return false
        return true
    }

    override fun hashCode(): Int =
        31 * _bounds.hashCode() +
                density.hashCode()

    override fun toString(): String =
        "WindowMetrics(_bounds=$_bounds, density=$density)"
}
