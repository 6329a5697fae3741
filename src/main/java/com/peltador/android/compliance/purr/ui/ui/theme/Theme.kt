/*
 * Two theme wrappers pick a PurrColors set from the dark-mode flag, provide it through
 * PurrUILocalColors and pass its materialColors to MaterialTheme, so Material and Purr components
 * share one palette. PurrTCFTheme also lets a PurrUIConfig replace either set.
 */
package com.peltador.android.compliance.purr.ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.PurrUIConfig

@Composable
fun PrivacySettingsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) PurrDarkColors else PurrLightColors
    // The provider wraps MaterialTheme so content sees both palettes.
    CompositionLocalProvider(PurrUILocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            content = content
        )
    }
}

@Composable
fun PurrTCFTheme(
    purrUIConfig: PurrUIConfig? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Fallback is per mode: a config with only colors set still gets PurrDarkColors in dark mode,
    // and a null config gives the built-in sets.
    val colors = if (darkTheme) {
        purrUIConfig?.darkColors ?: PurrDarkColors
    } else {
        purrUIConfig?.colors ?: PurrLightColors
    }
    CompositionLocalProvider(PurrUILocalColors provides colors) {
        MaterialTheme(
            colors = colors.materialColors,
            content = content
        )
    }
}
