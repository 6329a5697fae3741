package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Marker type for recently viewed items; RecentlyViewedRecipe implements it.
 */
@JsonClassAnnotation(generateAdapter = false)
interface RecentlyViewedCollectable : Serializable
