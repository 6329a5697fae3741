package com.peltador.cooking.recipeDetail.models

/** The text sizes cook mode offers (the preferences keep the chosen one's name). */
enum class CookModeTextSize {
    Small,
    Medium,
    Large,
}
