package com.peltador.cooking.network.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass as c25

/**
 * display may be null or absent. Any field added here must itself be Serializable.
 */
@c25(generateAdapter = true)
data class CookingTime(
    val display: String?
) : Serializable
