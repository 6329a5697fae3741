/*
 * Gson model pairing an id with the user_relationship object, parsed as UserRelationshipValues.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class SaveRecipeResponse(
    val id: Long,
    @SerializedName("user_relationship") val userRelationship: UserRelationshipValues
)
