/*
 * Holds a recipe link with its name, source and image; every field is typed non-null.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.modelsLegacy.ImageLegacy

/**
 * The JSON key user_relationship_ids fills userRelationshipId.
 */
data class ExternalRecipeNugget(
    val id: Long,
    val name: String,
    val url: String,
    val source: String,
    val image: ImageLegacy,
    @SerializedName("user_relationship_ids") val userRelationshipId: Long
)
