/*
 * Holds a homepage image's crop list, which may be null, for JSON and Java serialization.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PersonalizedHomepageImage(
    val crops: List<HomePageCrop>?
) : Serializable
