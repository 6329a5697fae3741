/*
 * Saved-recipe filter whose only defined constant is NONE.
 */
package com.peltador.cooking.restmodels.models

enum class SavedRecipesFilter {
    NONE
}
