/*
 * Builds one light and one dark PurrColors set by mapping each background, stroke and main-colour
 * slot to its imported Light* or Dark* constant, and exposes them through two static composition
 * locals. The theme composables provide one of these sets through PurrUILocalColors, so descendant
 * composables read whichever set is active from that local rather than from these values directly.
 */
package com.peltador.android.compliance.purr.ui.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.DarkBackgroundContent
import unnamed.DarkBackgroundPrimary
import unnamed.DarkBackgroundPrimaryContent
import unnamed.DarkBackgroundSecondaryContent
import unnamed.DarkBackgroundTertiary
import unnamed.DarkBackgroundTertiaryContent
import unnamed.DarkStrokeActive
import unnamed.DarkStrokeDefault
import unnamed.DarkStrokeDefaultDisabled
import unnamed.DarkStrokeHover
import unnamed.LightBackgroundContent
import unnamed.LightBackgroundPrimary
import unnamed.LightBackgroundPrimaryContent
import unnamed.LightBackgroundSecondaryContent
import unnamed.LightBackgroundTertiary
import unnamed.LightBackgroundTertiaryContent
import unnamed.LightStrokeActive
import unnamed.LightStrokeDefault
import unnamed.LightStrokeDefaultDisabled
import unnamed.LightStrokeHover
import unnamed.PaletteColor
import unnamed.PurrColors

/**
 * In light mode mainColor and mainColorDisabled are both PaletteColor.Main, so a disabled main
 * colour looks the same as an enabled one.
 */
val PurrLightColors = PurrColors(
    backgroundPrimary = LightBackgroundPrimary,
    backgroundContent = LightBackgroundContent,
    backgroundTertiary = LightBackgroundTertiary,
    backgroundPrimaryContent = LightBackgroundPrimaryContent,
    backgroundTertiaryContent = LightBackgroundTertiaryContent,
    backgroundSecondaryContent = LightBackgroundSecondaryContent,
    strokeDefault = LightStrokeDefault,
    strokeDefaultDisabled = LightStrokeDefaultDisabled,
    strokeHover = LightStrokeHover,
    strokeActive = LightStrokeActive,
    mainColor = PaletteColor.Main,
    mainColorDisabled = PaletteColor.Main,
)


/**
 * Only the enabled main colour is inverted here; mainColorDisabled stays PaletteColor.Main, the
 * same as in the light set.
 */
val PurrDarkColors = PurrColors(
    backgroundPrimary = DarkBackgroundPrimary,
    backgroundContent = DarkBackgroundContent,
    backgroundTertiary = DarkBackgroundTertiary,
    backgroundPrimaryContent = DarkBackgroundPrimaryContent,
    backgroundTertiaryContent = DarkBackgroundTertiaryContent,
    backgroundSecondaryContent = DarkBackgroundSecondaryContent,
    strokeDefault = DarkStrokeDefault,
    strokeDefaultDisabled = DarkStrokeDefaultDisabled,
    strokeHover = DarkStrokeHover,
    strokeActive = DarkStrokeActive,
    mainColor = PaletteColor.MainInverse,
    mainColorDisabled = PaletteColor.Main,
)

/**
 * The factory value applies only where no provider is above, so content outside a theme gets the
 * light set; being static, a newly provided value recomposes the whole provided subtree.
 */
val PurrUILocalColors = staticCompositionLocalOf { PurrLightColors }
/**
 * Its default is the dark set.
 */
val PurrDarkUILocalColors = staticCompositionLocalOf { PurrDarkColors }
