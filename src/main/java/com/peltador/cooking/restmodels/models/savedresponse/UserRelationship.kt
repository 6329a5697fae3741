/*
 * Optional can_view and saved flags that are Serializable and whose property names are also their
 * JSON keys.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class UserRelationship(
    val can_view: Boolean?,
    val saved: Boolean?
) : Serializable
