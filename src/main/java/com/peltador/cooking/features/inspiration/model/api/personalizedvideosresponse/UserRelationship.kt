/*
 * Holds two nullable flags decoded by Moshi, with @Json mapping the key can_view to canView.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationship(
    @Json(name = "can_view")
    val canView: Boolean?,
    val saved: Boolean?
)
