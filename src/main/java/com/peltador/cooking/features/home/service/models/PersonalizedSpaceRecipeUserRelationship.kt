/*
 * Carries a single required flag, saved, describing a user's relation to a recipe.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceRecipeUserRelationship(val saved: Boolean) : Serializable
