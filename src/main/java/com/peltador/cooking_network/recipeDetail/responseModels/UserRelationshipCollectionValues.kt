/*
 * Holds an id with saved and view flags; the JSON key can_view maps onto canView.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserRelationshipCollectionValues(
    val id: String,
    val saved: Boolean,
    @Json(name = "can_view") val canView: Boolean,
)
