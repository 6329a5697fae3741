package com.peltador.cooking.recipeDetail.models

/** How much of a recipe the screen shows: half, the original amount or double. */
enum class RecipeScaleOption(val label: String) {
    HALF("1/2x"),
    ORIGINAL("1x"),
    DOUBLE("2x"),
}
