package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * saved is required. A missing or null value fails parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipValues(val saved: Boolean)
