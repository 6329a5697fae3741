/*
 * Pairs a recipe id with its cooked status, also readable as a Boolean.
 */
package com.peltador.cooking.common.models

class RecipeCookedStatus(val recipeId: Long, val cooked: Cooked.Status) {
    val asBoolean get() = cooked.asBoolean
}
