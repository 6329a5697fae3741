/*
 * Holds a mutable saved flag and a read-only viewing flag, which is read from the JSON key
 * can_view.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserRelationship(
    var saved: Boolean,
    @Json(name = "can_view") val canView: Boolean
)
