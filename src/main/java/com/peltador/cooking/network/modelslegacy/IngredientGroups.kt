/*
 * A named group of ingredients in which both the name and the list are required.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
) : Serializable
