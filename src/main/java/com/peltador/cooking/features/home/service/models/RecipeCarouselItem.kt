/*
 * A homepage item holding a display description and a list of recipe cards, with a generated Moshi
 * adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCarouselItem(
    override val item: String,
    override val display: PersonalizedHomepageDisplay,
    override val content: List<PersonalizedHomepageRecipeCard>,
) : PersonalizedHomepageItem
