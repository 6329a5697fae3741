package com.peltador.cooking.restmodels.models

import unnamed.JsonClassAnnotation
import unnamed.JsonNameAnnotation

/**
 * Both fields are required. A missing or null value fails parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationship(
    var saved: Boolean,
    @JsonNameAnnotation(name = "can_view") val canView: Boolean
)
