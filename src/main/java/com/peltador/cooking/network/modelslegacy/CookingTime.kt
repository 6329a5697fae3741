/*
 * Serializable holder for an optional display text of a cooking time.
 */
package com.peltador.cooking.network.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?
) : Serializable
