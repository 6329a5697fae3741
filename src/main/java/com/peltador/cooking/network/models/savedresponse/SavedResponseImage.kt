/*
 * Image caption, credit and crop list, each nullable, Serializable and given a Moshi-generated
 * adapter.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedResponseImage(
    val caption: String?,
    val credit: String?,
    val crops: List<ImageCrops>?
) : Serializable
