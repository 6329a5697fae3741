package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * The JSON key "can_view" maps to canView. saved remains mutable after parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRdp(
        var saved: Boolean,
        @JsonNameAnnotation(name = "can_view") val canView: Boolean
)
