/*
 * Holds four required tag groups, each read from and written to the snake_case key named in its
 * @Json annotation.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tags (
    @Json(name = "special_diets") val specialDiets: SpecialDiets,
    @Json(name = "preparation_techniques") val preparationTechniques: PreparationTechniques,
    @Json(name = "meal_types") val mealTypes: MealTypes,
    @Json(name = "dish_types") val dishTypes: DishTypes
)
