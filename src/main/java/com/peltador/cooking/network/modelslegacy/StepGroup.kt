/*
 * Names a group of steps; an empty steps list is allowed.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StepGroup(
  val name: String,
  val steps: List<Step>
) : Serializable
