package com.peltador.cooking.recipeDetail.models

/** What a reader's feedback on the recipe screen is about. */
enum class RecipeFeedbackOption {
    COOK_MODE,
}
