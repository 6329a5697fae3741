/*
 * Offers two Compose themes. Each picks a light or dark palette, defaulting to the system setting,
 * and provides it both through the light-colors local and as MaterialTheme colors.
 */
package com.peltador.android.subauth.core.purr.ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.peltador.android.subauth.core.purr.ui.ui.theme.PurrUIColors
import unnamed.PurrUIConfig

@Composable
public fun PrivacySettingsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val settingsTheme = if (darkTheme) getDarkColors() else getLightColors()
    // The chosen palette is always provided through the light-colors local.
    val compositionLocalProvider =
        getPurrUILocalColors() provides (settingsTheme)
    CompositionLocalProvider(compositionLocalProvider) {
        // materialColors() is derived from the same palette, so Material components and readers of
        // the local get matching colors.
        MaterialTheme(
            colors = settingsTheme.materialColors(),
            content = content
        )
    }
}

@Composable
public fun PurrTCFTheme(
    purrUIConfig: PurrUIConfig? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val settingsTheme: PurrUIColors = if (darkTheme) {
        // A null config, or a config that returns null for this mode, falls back to the built-in
        // palette. For example, purrUIConfig = null with darkTheme = true gives getDarkColors().
        purrUIConfig?.darkColors() ?: getDarkColors()
    } else {
        purrUIConfig?.lightColors() ?: getLightColors()
    }
    val compositionLocalProvider =
        getPurrUILocalColors() provides (settingsTheme)
    CompositionLocalProvider(compositionLocalProvider) {
        MaterialTheme(
            colors = settingsTheme.materialColors(),
            content = content
        )
    }
}
