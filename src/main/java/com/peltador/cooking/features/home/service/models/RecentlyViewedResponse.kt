/*
 * Top-level response holding recently viewed collectables and optional user relationship ids, read
 * from the JSON key "user_relationship_ids".
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RecentlyViewedResponse(
  val collectables: List<RecentlyViewedCollectable>,
  @Json(name = "user_relationship_ids") val userRelationship: UserRelationships?
) : Serializable
