package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * recipe_ids matches the JSON key directly, and the list must be non-null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationships(
  val recipe_ids: List<Long>) : Serializable
