/*
 * Tells whether the user has saved a recipe, nested in PersonalizedHomepageRecipeCard.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHomepageRecipeUserRelationship(
    val saved: Boolean
) : Serializable
