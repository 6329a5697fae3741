package com.peltador.cooking.recipeDetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Side effect function for StickerPromoHero that moves it into view on launch.
 *
 * @param visible reference to state driving when StickerPromoHero appears on screen
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun StickerPromoHeroEffect(
    visible: MutableState<Boolean>
): Unit = LaunchedEffect(Unit) {
    // Keyed on Unit, so this runs once when the effect enters composition; recomposition never
    // reruns it.
    visible.value = true
}
