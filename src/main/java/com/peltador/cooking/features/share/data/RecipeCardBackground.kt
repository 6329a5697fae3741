package com.peltador.cooking.features.share.data

/**
 * Background of the shared recipe card image.
 */
enum class RecipeCardBackground {
    WHITE, GRADIENT
}
