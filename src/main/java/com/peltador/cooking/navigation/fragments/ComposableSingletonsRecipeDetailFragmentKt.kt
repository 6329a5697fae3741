package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda instance instead of creating a new one at each use.
 */
object ComposableSingletonsRecipeDetailFragmentKt {
    /**
     * Single shared instance of the recipe detail outlined button content.
     */
    @JvmField
    var lambda1: @Composable (RowScope.() -> Unit) = ComposableSingletonsRecipeDetailFragmentKtLambda1
}
