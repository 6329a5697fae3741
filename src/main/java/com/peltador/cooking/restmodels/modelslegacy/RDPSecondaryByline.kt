/*
 * A secondary byline as a non-null prefix and a list of names, mapped by Moshi.
 */
package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RDPSecondaryByline(
  public val prefix: String,
  public val names: List<String>
) : Serializable
