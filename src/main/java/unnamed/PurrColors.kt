/*
 * Defines a twelve-slot palette whose derived views (text pair, header color, Material Colors) are
 * computed on each read. Light and dark slot constants back it. PurrTheme exposes whichever
 * palette the PurrUILocalColors composition local currently holds, and PurrUIConfig lets a theme
 * replace either built-in palette. The text styles set only sizes, weight and spacing.
 */
package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.android.compliance.purr.ui.ui.theme.PurrUILocalColors

/** The privacy settings' palette (compliance/purr/ui/ui/theme): its slots, and the Material colors made of them. */
data class PurrColors(
    val backgroundPrimary: Color,
    val backgroundContent: Color,
    val backgroundTertiary: Color,
    val backgroundPrimaryContent: Color,
    val backgroundTertiaryContent: Color,
    val backgroundSecondaryContent: Color,
    val strokeDefault: Color,
    val strokeDefaultDisabled: Color,
    val strokeHover: Color,
    val strokeActive: Color,
    val mainColor: Color,
    val mainColorDisabled: Color,
) {
    val text get() = PurrTextColors(primary = backgroundPrimaryContent, secondary = backgroundSecondaryContent)
    val header get() = backgroundTertiaryContent

    /**
     * Always starts from lightColors, then sets isLight from backgroundPrimary: luminance above
     * 0.5 marks it light, so a dark palette still yields a dark Colors. onSurface takes
     * strokeDefault and onPrimary takes backgroundPrimary.
     */
    val materialColors: Colors
        get() = lightColors(
            primary = mainColor,
            background = backgroundPrimary,
            surface = backgroundContent,
            onPrimary = backgroundPrimary,
            onBackground = backgroundPrimaryContent,
            onSurface = strokeDefault,
        ).copy(isLight = backgroundPrimary.luminance() > 0.5f)
}

data class PurrTextColors(val primary: Color, val secondary: Color)

/** A theme's own palettes, in place of the built-in ones (null: the built-in palette of that mode). */
class PurrUIConfig(val colors: PurrColors? = null, val darkColors: PurrColors? = null)

/**
 * Main matches the light card accent in PurrCardColors and MainInverse the dark one; the slot
 * constants below hold no main color.
 */
object PaletteColor {
    val Main = Color(0xFF326891)
    val MainInverse = Color(0xFF7BB1DB)
}

/**
 * Light slots, named after the PurrColors fields they fill; LightBackgroundTertiary and
 * LightStrokeDefaultDisabled share one value.
 */
val LightBackgroundPrimary = Color(0xFFFFFFFF)
val LightBackgroundContent = Color(0xFFF7F7F7)
val LightBackgroundTertiary = Color(0xFFEBEBEB)
val LightBackgroundPrimaryContent = Color(0xFF121212)
val LightBackgroundTertiaryContent = Color(0xFF5A5A5A)
val LightBackgroundSecondaryContent = Color(0xFF363636)
val LightStrokeDefault = Color(0xFFDFDFDF)
val LightStrokeDefaultDisabled = Color(0xFFEBEBEB)
val LightStrokeHover = Color(0xFFC7C7C7)
val LightStrokeActive = Color(0xFF121212)
/**
 * Dark counterparts with the same naming; DarkBackgroundTertiary and DarkStrokeDefaultDisabled
 * also share a value.
 */
val DarkBackgroundPrimary = Color(0xFF121212)
val DarkBackgroundContent = Color(0xFF202020)
val DarkBackgroundTertiary = Color(0xFF363636)
val DarkBackgroundPrimaryContent = Color(0xFFF7F7F7)
val DarkBackgroundTertiaryContent = Color(0xFFA8A8A8)
val DarkBackgroundSecondaryContent = Color(0xFFDFDFDF)
val DarkStrokeDefault = Color(0xFF5A5A5A)
val DarkStrokeDefaultDisabled = Color(0xFF363636)
val DarkStrokeHover = Color(0xFF727272)
val DarkStrokeActive = Color(0xFFF7F7F7)

/** The palette that the privacy settings' theme provides. */
object PurrTheme {
    // ReadOnlyComposable getter: callable only from composition, it reads the local without adding
    // groups.
    val colors: PurrColors
        @Composable @ReadOnlyComposable get() = PurrUILocalColors.current
}

/** The privacy settings' text styles; their colors come from PurrTheme. */
object PurrTextStyles {
    @Composable
    fun primaryStyle() = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)

    @Composable
    fun secondaryStyle() = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

    /**
     * Bold, 1sp letter spacing and the smallest size of the three styles.
     */
    @Composable
    fun headerStyle() = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
}
