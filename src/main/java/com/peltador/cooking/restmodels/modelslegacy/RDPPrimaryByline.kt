package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required; the adapter fails on a missing or null one.
 */
@JsonClassAnnotation(generateAdapter = true)
public data class RDPPrimaryByline(
  public val prefix: String,
  public val names: List<String>
) : Serializable
