/*
 * Holds a single required description string, serializable with Java serialization.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tip(
  val description: String
) : Serializable
