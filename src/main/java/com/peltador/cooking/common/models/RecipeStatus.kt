/*
 * Combines a recipe's save status and cooked status into one value.
 */
package com.peltador.cooking.common.models

data class RecipeStatus(val saveStatus: RecipeSaveStatus, val cookedStatus: RecipeCookedStatus)
