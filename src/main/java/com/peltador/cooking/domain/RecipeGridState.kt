package com.peltador.cooking.domain

/** What a recipe grid page shows: its loading state, the recipes, or that there are none. */
enum class RecipeGridState {
    Loading,
    Results,
    NoResults,
}
