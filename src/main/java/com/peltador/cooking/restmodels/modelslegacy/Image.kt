/*
 * Serializable image with an optional credit and a required, non-null list of Crop entries.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Image(
        val credit: String?,
        val crops: List<Crop>
) : Serializable
