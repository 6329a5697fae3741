/*
 * Immutable collection value for Moshi's generated adapter that groups collection recipe cards
 * with a summary and tracking parameters; image_crops is its only nullable property.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceCollection(
    val id: Long,
    val name: String,
    val image_crops: List<HomePageCrop>?,
    val summary: String,
    val cards: List<PersonalizedSpaceCollectionRecipeCard>,
    val tracking_params: Map<String, String>,
    val post_type: String
) : PersonalizedSpaceCollectable
