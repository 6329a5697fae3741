package com.peltador.cooking.features.home.service.models

import unnamed.dd5
import unnamed.gd5
import java.io.Serializable

/**
 * Every field defaults to null, so an empty JSON object still builds an image.
 */
@gd5(generateAdapter = true)
data class EditorialHomepageImage(
    @dd5(name = "caption")
    val caption: String? = null,
    @dd5(name = "credit")
    val credit: String? = null,
    @dd5(name = "crops")
    val crops: List<EditorialHomepageImageCrop>? = null
) : Serializable
