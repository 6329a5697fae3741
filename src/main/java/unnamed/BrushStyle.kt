/*
 * Wraps a ShaderBrush with an alpha so it can serve as a BrushBase, with equality and hashing
 * based on both values.
 */
package unnamed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

internal class BrushStyle(private val value: ShaderBrush, private val alpha: Float) : BrushBase {

    /**
     * Always reports the shared unspecified size instead of one derived from the shader.
     */
    override val intrinsicSize: Long
        get() = DefaultValues.UNSPECIFIED

    override fun getAlpha(): Float = alpha

    override fun getValue(): Brush = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (this.value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
        // consistent with Float.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }

}
