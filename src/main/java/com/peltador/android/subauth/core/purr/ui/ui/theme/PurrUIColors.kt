/*
 * Defines built-in light and dark palettes and two static composition locals that default to them.
 * The values stay private to this file, and other code reaches them only through the public
 * getters. Through those getters, callers can read a palette directly, or provide and read one
 * through a local.
 */
package com.peltador.android.subauth.core.purr.ui.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.PurrPalette
import com.peltador.android.subauth.core.purr.ui.ui.theme.PurrUIColors
import unnamed.darkBackground
import unnamed.darkError
import unnamed.darkOnBackground
import unnamed.darkOnPrimary
import unnamed.darkOnSecondary
import unnamed.darkPrimary
import unnamed.darkPrimaryVariant
import unnamed.darkSecondary
import unnamed.darkSecondaryVariant
import unnamed.darkSurface
import unnamed.lightAccent
import unnamed.lightBackground
import unnamed.lightError
import unnamed.lightOnBackground
import unnamed.lightOnPrimary
import unnamed.lightOnSecondary
import unnamed.lightPrimary
import unnamed.lightPrimaryVariant
import unnamed.lightSecondary
import unnamed.lightSecondaryVariant
import unnamed.lightSurface

public fun getPurrDarkUILocalColors(): ProvidableCompositionLocal<PurrUIColors> =
    PurrDarkUILocalColors

public fun getDarkColors(): PurrUIColors =
    darkColors

public fun getLightColors(): PurrUIColors =
    lightColors

public fun getPurrUILocalColors(): ProvidableCompositionLocal<PurrUIColors> =
    PurrUILocalColors

private val lightColors: PurrUIColors =
    PurrUIColors(
        lightPrimary(),
        lightPrimaryVariant(),
        lightSecondary(),
        lightSecondaryVariant(),
        lightBackground(),
        lightSurface(),
        lightError(),
        lightOnPrimary(),
        lightOnSecondary(),
        lightOnBackground(),
        PurrPalette.black,
        PurrPalette.black,
        lightAccent(),
    )

/**
 * The default factory runs only when the local is read with no provider above it. By then
 * darkColors, which is declared below, is already set.
 */
private val PurrDarkUILocalColors: ProvidableCompositionLocal<PurrUIColors> =
    staticCompositionLocalOf(PurrDarkUILocalColorsProvider)

/**
 * Matches lightColors slot for slot, except that the eleventh slot is white instead of black and
 * the last slot reuses darkSecondary() where the light palette uses an accent.
 */
private val darkColors: PurrUIColors =
    PurrUIColors(
        darkPrimary(),
        darkPrimaryVariant(),
        darkSecondary(),
        darkSecondaryVariant(),
        darkBackground(),
        darkSurface(),
        darkError(),
        darkOnPrimary(),
        darkOnSecondary(),
        darkOnBackground(),
        PurrPalette.white,
        PurrPalette.black,
        darkSecondary(),
    )

/**
 * Because this local is static, providing a new value recomposes the whole provided content rather
 * than only its readers. Both theme composables provide this local.
 */
private val PurrUILocalColors: ProvidableCompositionLocal<PurrUIColors> =
    staticCompositionLocalOf(PurrUILocalColorsProvider)
