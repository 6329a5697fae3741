/*
 * Image for a recently viewed recipe: a required caption plus an optional list of HomePageCrop
 * entries.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyViewedRecipeImage(val caption: String, val crops: List<HomePageCrop>?
) : Serializable
