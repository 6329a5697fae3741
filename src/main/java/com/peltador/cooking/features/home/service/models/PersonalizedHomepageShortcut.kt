package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import unnamed.c25

/**
 * image is the only nullable property, and no property has a default.
 */
@c25(generateAdapter = true)
data class PersonalizedHomepageShortcut(
    val uri: String,
    val url: String,
    val title: String,
    val type: String,
    val image: PersonalizedHomepageImage?,
    val tracking_params: Map<String, String>
) : Serializable
