package com.peltador.android.devsettings.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

import unnamed.CustomTheme
import unnamed.DefaultCustomTheme

/**
 * Material theme for the dev settings that takes its colors, typography and shapes from [customTheme].
 *
 * Whatever [customTheme] does not provide falls back to the material dark or light colors and to the
 * default material typography and shapes.
 */
@Composable
fun DevSettingsCustomComposeTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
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
            customTheme.darkTypography() ?: Typography()
        } else {
            customTheme.lightTypography() ?: Typography()
        },
        shapes = customTheme.shapes() ?: Shapes(),
        content = content
    )
}
