/*
 * Holds one crop's name, url, height and width as read from JSON, and any of them may be null.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import java.io.Serializable
import unnamed.Crop

@JsonClass(generateAdapter = true)
data class HomePageCrop(
    override val name: String?,
    override val url: String?,
    val height: Int?,
    val width: Int?
) : Crop, Serializable
