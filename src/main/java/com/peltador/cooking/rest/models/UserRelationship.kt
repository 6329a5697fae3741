/*
 * Gson-parsed flags; only saved is mutable, so callers can flip it.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class UserRelationship(
    var saved: Boolean,
    @SerializedName("can_view") val canView: Boolean,
    val cooked: Boolean
)
