/*
 * Two flags read from JSON; saved is mutable, and canView maps to the key can_view.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipRdp(
    var saved: Boolean,
    @Json(name = "can_view") val canView: Boolean
)
