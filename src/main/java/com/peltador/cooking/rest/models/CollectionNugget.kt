/*
 * Collection summary read from JSON by Gson; the JSON key collectables_count fills
 * collectablesCount.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.modelsLegacy.ImageLegacy

/**
 * Only description, image and url are nullable; the other fields are typed non-null.
 */
data class CollectionNugget(
    @SerializedName("collectables_count") val collectablesCount: Int,
    val description: String?,
    val id: String,
    val image: ImageLegacy?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
)
