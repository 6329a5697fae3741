package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * The JSON key user_relationship_ids maps to userRelationship, which may be null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecentlyViewedResponse(
  val collectables: List<RecentlyViewedCollectable>,
  @JsonNameAnnotation(name = "user_relationship_ids") val userRelationship: UserRelationships?
) : Serializable
