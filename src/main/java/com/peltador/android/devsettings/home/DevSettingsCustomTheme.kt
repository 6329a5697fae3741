package com.peltador.android.devsettings.home

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

import unnamed.CustomTheme
import unnamed.DefaultCustomTheme
import unnamed.SystemTheme
import unnamed.ThemeDefaults

/**
 * Material theme for the dev settings that takes its colors, typography and shapes from [customTheme].
 *
 * Whatever [customTheme] does not provide falls back to the material dark or light colors and to the
 * default typography and shapes of [ThemeDefaults].
 */
@Composable
fun DevSettingsCustomComposeTheme(
    isDarkTheme: Boolean = SystemTheme.isDark(),
    customTheme: CustomTheme = DefaultCustomTheme(),
    content: @Composable () -> Unit
) {
    // Colors, typography and shapes each fall back on their own, so a custom theme may override
    // only some of them. Shapes do not depend on isDarkTheme.
    MaterialTheme(
        colors = if (isDarkTheme) {
            customTheme.darkColors() ?: darkColors()
        } else {
            customTheme.lightColors() ?: lightColors()
        },
        typography = if (isDarkTheme) {
            // Dark and light both fall back to the same default typography.
            customTheme.darkTypography() ?: ThemeDefaults.typography
        } else {
            customTheme.lightTypography() ?: ThemeDefaults.typography
        },
        shapes = customTheme.shapes() ?: ThemeDefaults.shapes,
        content = content
    )
}
