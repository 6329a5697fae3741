package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography

/**
 * What an app gives DevSettingsCustomComposeTheme: its own colors, typography and shapes, each
 * null where the material default stands.
 */
interface CustomTheme {
    fun darkColors(): Colors?
    fun lightColors(): Colors?
    fun darkTypography(): Typography?
    fun lightTypography(): Typography?
    fun shapes(): Shapes?
}

/** No custom colors, typography or shapes: the material defaults. */
class DefaultCustomTheme : CustomTheme {
    override fun darkColors(): Colors? = null
    override fun lightColors(): Colors? = null
    override fun darkTypography(): Typography? = null
    override fun lightTypography(): Typography? = null
    override fun shapes(): Shapes? = null
}
