package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import unnamed.c25

/**
 * crops defaults to null, so an absent key and a JSON null end up the same.
 */
@c25(generateAdapter = true)
public data class CollectionLinkImageCrops(
    val crops: List<EditorialHomepageImageCrop>? = null
) : Serializable
