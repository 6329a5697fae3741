package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The colors the comment and note sheets read as `MaterialTheme.extendedColors`, taken from the
 * app theme's colors (AppTheme.colors), for both the Material and the Material 3 theme objects.
 */
class ExtendedColors(colors: AppThemeColors) {
    val textPrimary: Color = colors.textPrimary
    val textSecondary: Color = colors.contentSecondary
    val textPlaceholder: Color = colors.textPlaceholder
    val headerText: Color = colors.contentPrimary
    val cursor: Color = colors.accent
    val border: Color = colors.divider
    val buttonBackground: Color = colors.background
    val sheetBackground: Color = colors.background
}

val androidx.compose.material.MaterialTheme.extendedColors: ExtendedColors
    @Composable @ReadOnlyComposable get() = ExtendedColors(AppTheme.colors)

val androidx.compose.material3.MaterialTheme.extendedColors: ExtendedColors
    @Composable @ReadOnlyComposable get() = ExtendedColors(AppTheme.colors)
