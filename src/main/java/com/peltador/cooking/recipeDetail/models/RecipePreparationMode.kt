package com.peltador.cooking.recipeDetail.models

/** The recipe screen's tabs: the whole recipe, or cook mode (step by step). */
enum class RecipePreparationMode {
    Overview,
    CookMode,
}
