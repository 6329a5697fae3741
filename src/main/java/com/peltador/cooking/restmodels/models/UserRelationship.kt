package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Both fields are required. A missing or null value fails parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationship(
    var saved: Boolean,
    @JsonNameAnnotation(name = "can_view") val canView: Boolean
)
