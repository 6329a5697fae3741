/*
 * Resolves sizes from a given view with padding always subtracted; equality, hashing and toString
 * depend only on the view, since subtractPadding is fixed at true.
 */
package unnamed

import android.view.View

internal class RealViewSizeResolver<T : View>(
    override val view: T,
) : ViewSizeResolver<T> {

    override val subtractPadding: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver<*>) return false
        if (view != other.view) return false
        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String =
        "RealViewSizeResolver(view=$view, subtractPadding=true)"
}
