package com.peltador.cooking.recipeDetail.models

/** How much of a recipe the screen shows: half, the original amount or double. */
enum class RecipeScaleOption {
    HALF,
    ORIGINAL,
    DOUBLE,
}
