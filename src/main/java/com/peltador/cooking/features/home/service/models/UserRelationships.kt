/*
 * Holds a required list of Long recipe ids under the JSON key recipe_ids.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationships(
  val recipe_ids: List<Long>) : Serializable
