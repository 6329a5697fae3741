package com.peltador.cooking.recipeDetail.models

import androidx.annotation.StringRes
import com.peltador.cooking.R

/** The recipe screen's tabs: the whole recipe, or cook mode (step by step); [labelRes] is the tab's label. */
enum class RecipePreparationMode(@StringRes val labelRes: Int) {
    Overview(R.string.preparation_mode_overview),
    CookMode(R.string.preparation_mode_cook_mode),
}
