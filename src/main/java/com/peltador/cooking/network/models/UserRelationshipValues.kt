/*
 * Holds one required saved flag, read from and written as the JSON key saved.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipValues(
  val saved: Boolean
)
