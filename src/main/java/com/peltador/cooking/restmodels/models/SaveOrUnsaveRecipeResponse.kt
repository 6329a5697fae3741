/*
 * Response holding an id and a UserRelationshipValues read from the JSON key user_relationship.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveOrUnsaveRecipeResponse(
        val id: Long,
        @Json(name = "user_relationship")
        val userRelationship: UserRelationshipValues,
)
