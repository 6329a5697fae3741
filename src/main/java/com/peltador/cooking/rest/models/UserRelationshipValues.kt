/*
 * The same flags as UserRelationship plus an id and type, with can_view mapped to canView.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UserRelationshipValues(
    val id: Long,
    val type: String,
    val saved: Boolean,
    val cooked: Boolean,
    @SerializedName("can_view") val canView: Boolean
)
