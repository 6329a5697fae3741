/*
 * Picks the subauth theme's colours for each log-in field state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The log-in fields' colours (ARGB, as the subauth theme gives them). */
class SubauthFieldColors(colors: SubauthTheme.Colors) {
    val text: Long = colors.textPrimary
    /**
     * Disabled text, label and placeholder share orText; both borders share divider.
     */
    val textDisabled: Long = colors.orText
    val focused: Long = colors.textPrimary
    val label: Long = colors.orText
    val unfocusedBorder: Long = colors.divider
    val disabledBorder: Long = colors.divider
    val placeholder: Long = colors.orText
    val passwordToggle: Long = colors.link
}

val AppTheme.extendedColors: SubauthFieldColors
    /**
     * Each read builds a fresh object from the current theme.
     */
    @Composable @ReadOnlyComposable get() = SubauthFieldColors(SubauthTheme.colors)
