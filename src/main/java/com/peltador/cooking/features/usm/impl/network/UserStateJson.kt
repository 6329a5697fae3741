/*
 * Holds the user's saved, cooked and rated recipe lists parsed from JSON, and derives a lookup map
 * per list plus the set of every recipe id named.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStateJson(
    @Json(name = "saved_recipes") val savedRecipes: List<ActionDate>,
    @Json(name = "cooked_recipes") val cookedRecipes: List<ActionDate>,
    @Json(name = "rated_recipes") val ratedRecipes: List<ActionRatingDate>,
) {
    /**
     * Union of ids across all three lists; a recipe found in several lists appears once.
     */
    val recipeIds: Set<Long> =
        (
            cookedRecipes.map { it.recipeId } +
                savedRecipes.map { it.recipeId } +
                ratedRecipes.map { it.recipeId }
            ).toSet()

    /**
     * If a recipe id repeats within a list, associate keeps the date of the last such entry.
     */
    val savedDates: Map<Long, Long> =
        savedRecipes
            .associate { it.recipeId to it.date }
    val cookedDates: Map<Long, Long> =
        cookedRecipes
            .associate { it.recipeId to it.date }
    val ratedDates: Map<Long, Pair<Int, Long>> =
        ratedRecipes
            .associate { it.recipeId to (it.rating to it.date) }
}
