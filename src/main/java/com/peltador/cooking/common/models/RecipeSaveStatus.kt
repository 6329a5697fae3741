/*
 * Pairs a recipe id with its Saved state as one value.
 */
package com.peltador.cooking.common.models

data class RecipeSaveStatus(val recipeId: Long, val saved: Saved)
