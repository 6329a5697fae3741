/*
 * Holds one numbered instruction; both fields are required in JSON.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Step(
  val number: Int,
  val description: String
) : Serializable
