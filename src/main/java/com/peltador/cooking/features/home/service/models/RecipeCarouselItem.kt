package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the adapter treats each as required.
 */
@JsonClass(generateAdapter = true)
data class RecipeCarouselItem(
    val item: String,
    val display: PersonalizedHomepageDisplay,
    val content: List<PersonalizedHomepageRecipeCard>,
) : PersonalizedHomepageItem
