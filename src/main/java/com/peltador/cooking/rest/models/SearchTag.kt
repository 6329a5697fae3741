/*
 * Groups the search facets into one typed object per tag category.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

/**
 * cuisines alone needs no annotation, since its JSON key matches the property name.
 */
data class SearchTag(
        @SerializedName("special_diets") val specialDiets: SpecialDiet,
        val cuisines: Cuisine,
        @SerializedName("preparation_tehcniques") val preparationTechniques: PreparationTechnique,
        @SerializedName("meal_types") val mealTypes: MealTypeForSearch,
        @SerializedName("dish_types") val dishTypes: DishType
)
