/*
 * Cooking time with optional display text and a required minutes value kept as a String, which can
 * be Java-serialized.
 */
package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CookingTime(val display: String?, val minutes: String): Serializable
