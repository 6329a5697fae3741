/*
 * Holds a reassignable saved flag and a canView flag read from the JSON key can_view.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserRelationshipRdp(
    var saved: Boolean,
    @Json(name = "can_view") val canView: Boolean
) : Serializable
