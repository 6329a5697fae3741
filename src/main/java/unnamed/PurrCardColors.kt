/*
 * Builds two fixed card palettes, one on lightColors and one on darkColors, and picks between them
 * with isSystemInDarkTheme during composition. A theme switch therefore recomposes callers with
 * the other palette. The text styles copy the current MaterialTheme typography rather than being
 * stored.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The privacy (PURR) screens' colors: the card, its text, the filled buttons and their outline. */
data class PurrCardColors(
    val materialColors: Colors,
    val surface: Color,
    val onSurface: Color,
    val accent: Color,
    val onAccent: Color,
    val outline: Color,
)

/**
 * accent and outline share one value, as do onSurface and the Material primary.
 */
private val LightPurrCardColors = PurrCardColors(
    materialColors = lightColors(primary = Color(0xFF121212)),
    surface = Color.White,
    onSurface = Color(0xFF121212),
    accent = Color(0xFF326891),
    onAccent = Color.White,
    outline = Color(0xFF326891),
)

/**
 * Same pairing as the light palette; darkColors makes materialColors.isLight false.
 */
private val DarkPurrCardColors = PurrCardColors(
    materialColors = darkColors(primary = Color(0xFFF2F2F2)),
    surface = Color(0xFF2B2B2B),
    onSurface = Color(0xFFF2F2F2),
    accent = Color(0xFF7BB1DB),
    onAccent = Color(0xFF121212),
    outline = Color(0xFF7BB1DB),
)

/** The privacy screens' colors for the system's light or dark theme. */
@Composable
fun purrColors(): PurrCardColors = if (isSystemInDarkTheme()) DarkPurrCardColors else LightPurrCardColors

@Composable
fun titleTextStyle(): TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)

/**
 * Pins size and line height over body2; font family and the other attributes still come from the
 * theme.
 */
@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.body2.copy(fontSize = 14.sp, lineHeight = 20.sp)
