/*
 * Holds one required content string, serializable with Java serialization.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Topnote(
  val content: String
) : Serializable
