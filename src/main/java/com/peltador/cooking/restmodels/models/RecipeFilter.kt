/*
 * Filter choices for recipe lists: none, cooked, or highly rated.
 */
package com.peltador.cooking.restmodels.models

enum class RecipeFilter {
    NONE, COOKED, HIGHLY_RATED
}
