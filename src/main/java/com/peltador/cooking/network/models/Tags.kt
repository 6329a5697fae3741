/*
 * Groups four nested objects, each read from the snake_case JSON key given by its @Json name. None
 * of the four is nullable.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Tags(
        @Json(name = "special_diets")
        val specialDiets: SpecialDiets,
        @Json(name = "preparation_techniques")
        val preparationTechniques: PreparationTechniques,
        @Json(name = "meal_types")
        val mealTypes: MealTypes,
        @Json(name = "dish_types")
        val dishTypes: DishTypes
)
