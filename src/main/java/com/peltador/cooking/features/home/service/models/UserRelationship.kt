/*
 * Wraps one required UserRelationships value under the snake_case property user_relationship_ids.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationship(
  val user_relationship_ids: UserRelationships) : Serializable
