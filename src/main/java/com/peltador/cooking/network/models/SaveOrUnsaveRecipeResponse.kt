/*
 * Models a save or unsave reply: a numeric id and a user_relationship object.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveOrUnsaveRecipeResponse(
  val id: Long,
  @Json(name = "user_relationship") val userRelationship: UserRelationshipValues
)
