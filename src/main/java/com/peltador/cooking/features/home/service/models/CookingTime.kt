/*
 * A Serializable pair of required strings, display and minutes, mapped by its adapter.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookingTime(
  val display: String,
  val minutes: String
) : Serializable
