/*
 * A parsed reply holding an id and its nested user_relationship values.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UnsaveRecipeResponse(
    val id: Long,
    @SerializedName("user_relationship") val userRelationship: UserRelationshipValues)
