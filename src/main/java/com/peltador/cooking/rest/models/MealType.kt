/*
 * Pairs a meal type's numeric id with its name.
 */
package com.peltador.cooking.rest.models

data class MealType(
    val id: Int,
    val name: String
)
