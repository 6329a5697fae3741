/*
 * Holds an optional list of image crops, null when absent, for Moshi decoding.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CollectionLinkImageCrops(
    val crops: List<EditorialHomepageImageCrop>? = null
) : Serializable
