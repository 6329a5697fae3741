/*
 * Common Serializable supertype for recently viewed items; RecentlyViewedRecipe implements it.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
interface RecentlyViewedCollectable : Serializable
