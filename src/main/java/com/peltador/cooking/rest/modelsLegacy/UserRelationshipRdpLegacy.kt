/*
 * Holds a mutable saved flag and canView, which Gson reads from can_view.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName

data class UserRelationshipRdpLegacy(
    var saved: Boolean,
    @SerializedName("can_view")
    val canView: Boolean
)
