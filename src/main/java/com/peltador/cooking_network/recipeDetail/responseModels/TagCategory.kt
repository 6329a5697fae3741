/*
 * Names a tag category with a key and its list of tag strings.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagCategory(
    val name: String,
    val key: String,
    val tags: List<String>,
)
