/*
 * Describes an external recipe with its image; Gson fills the relationship id from
 * user_relationship_ids.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class ExternalRecipeFragment(
    val id: Long,
    val name: String,
    val url: String,
    val source: String,
    val image: Image,
    @SerializedName("user_relationship_ids") val userRelationshipId: Long
)
