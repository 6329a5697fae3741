/*
 * Answers each padding query straight from the current values and ignores density and layout
 * direction, so the edge integers pass through unscaled and left stays left in right-to-left
 * layouts. Because values is snapshot state, a reassignment is seen by snapshot-aware code that
 * read it through these methods.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

/**
 * Named wrapper around [EdgeValues] whose values are held in snapshot state.
 */
class NamedPaddingValues(
    values: EdgeValues,
    val name: String
) : IntrinsicMeasurePolicy {
    var values: EdgeValues by mutableStateOf(values)

    override fun calculateTopPadding(density: Density): Int {
        return values.top
    }

    override fun calculateBottomPadding(density: Density): Int {
        return values.bottom
    }

    override fun calculateLeftPadding(density: Density, layoutDirection: LayoutDirection): Int {
        return values.left
    }

    override fun calculateRightPadding(density: Density, layoutDirection: LayoutDirection): Int {
        return values.right
    }

    /**
     * Equality and the hash use only values, so two instances with different names but equal
     * values compare equal; the name appears only in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedPaddingValues) return false
        return values == other.values
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return "$name(" +
            "left=${values.left}, " +
            "top=${values.top}, " +
            "right=${values.right}, " +
            "bottom=${values.bottom})"
    }
}
