package com.peltador.cooking.restmodels.modelslegacy

import unnamed.JsonClassAnnotation
import unnamed.JsonNameAnnotation

/**
 * The JSON key "can_view" maps to canView. saved remains mutable after parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRdp(
        var saved: Boolean,
        @JsonNameAnnotation(name = "can_view") val canView: Boolean
)
