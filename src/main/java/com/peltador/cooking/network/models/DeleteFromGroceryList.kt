/*
 * Carries two untyped lists, recipes and ingredients, each empty when not given.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFromGroceryList(
    val recipes: List<Any> = emptyList(),
    val ingredients: List<Any> = emptyList()
)
