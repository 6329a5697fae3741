/*
 * Pairs a mutable saved flag with a read-only canView flag read from the can_view key.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserRelationshipRdp(
        var saved: Boolean,
        @Json(name = "can_view") val canView: Boolean
)
