/*
 * Holds a fixed palette that does not depend on the theme. One shared AppColors instance at file
 * level exposes every colour as a constant, with no light or dark variant, unlike AppThemeColors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colour palette, read as appColors.x. */
class AppColors {
    val accent: Color = Color(0xFFB3261E)
    val background: Color = Color(0xFFFFFFFF)
    val bodyText: Color = Color(0xFF333333)
    val border: Color = Color(0xFFDDDDDD)
    /**
     * button and buttonBackground hold the same value, as do buttonContent and buttonLabel. They
     * are separate fields, so changing one leaves the other as it was.
     */
    val button: Color = Color(0xFF121212)
    val buttonBackground: Color = Color(0xFF121212)
    val buttonContent: Color = Color(0xFFFFFFFF)
    val buttonLabel: Color = Color(0xFFFFFFFF)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val controlBackground: Color = Color(0x99000000)
    val divider: Color = Color(0xFFE2E2E2)
    val filtersHeaderBackground: Color = Color(0xFFF7F7F7)
    val foreground: Color = Color(0xFF121212)
    val headerTextColor: Color = Color(0xFF121212)
    val iconTint: Color = Color(0xFF121212)
    val imageBorder: Color = Color(0x1F000000)
    val initialHeaderTextColor: Color = Color(0xFFFFFFFF)
    val itemBackground: Color = Color(0xFFF7F7F7)
    val itemText: Color = Color(0xFF121212)
    val menuBackground: Color = Color(0xFFFFFFFF)
    val overlay: Color = Color(0x66000000)
    val pillBorder: Color = Color(0xFFC7C7C7)
    val placeholder: Color = Color(0xFFE2E2E2)
    val primary: Color = Color(0xFF121212)
    /**
     * primary, primaryContent, primaryText and textPrimary share a value, and so do
     * secondaryContent, secondaryText and textSecondary. Each is still set on its own.
     */
    val primaryContent: Color = Color(0xFF121212)
    val primaryText: Color = Color(0xFF121212)
    val secondaryContent: Color = Color(0xFF5A5A5A)
    val secondaryText: Color = Color(0xFF5A5A5A)
    val shadowColor: Color = Color(0x33000000)
    val surfaceSecondary: Color = Color(0xFFF7F7F7)
    val tertiaryText: Color = Color(0xFF8A8A8A)
    val textOnOverlay: Color = Color(0xFFFFFFFF)
    val textPrimary: Color = Color(0xFF121212)
    val textSecondary: Color = Color(0xFF5A5A5A)
}

/**
 * Every caller reads this same instance. All of its properties are vals set from constants, so
 * none of them change at runtime.
 */
val appColors: AppColors = AppColors()
