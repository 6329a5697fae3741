package com.peltador.cooking.search

import unnamed.RecipePage
import unnamed.RecipeRef

/** One carousel of a search's intent and its recipes, null until they arrive or when they failed. */
data class Carousel(val descriptor: RecipeRef, val recipes: RecipePage?) {
    /** Shown once it has recipes. */
    fun isVisible(): Boolean = recipes?.cards?.isNotEmpty() == true
}
