/*
 * Serializable image record for a saved response, with optional caption, credit and crop list.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedResponseImage(
        val caption: String?,
        val credit: String?,
        val crops: List<ImageCrops>?) : Serializable
