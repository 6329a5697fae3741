package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass as gd5
import java.io.Serializable

/**
 * The names list and the prefix may each be absent and then stay null.
 */
@gd5(generateAdapter = true)
data class PrimaryByline(
    val names: List<String>?,
    val prefix: String?
) : Serializable
