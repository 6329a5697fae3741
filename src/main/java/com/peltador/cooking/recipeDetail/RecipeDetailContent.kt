package com.peltador.cooking.recipeDetail

import unnamed.RecipeDetailUi

/** Where the recipe screen's recipe stands: being fetched, shown, or failed to load. */
sealed class RecipeDetailContent {
    data object Loading : RecipeDetailContent()

    data class Loaded(val recipe: RecipeDetailUi) : RecipeDetailContent()

    data class Error(val message: String?) : RecipeDetailContent()
}
