/*
 * Two optional strings, name and description, each defaulting to null when omitted.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditCollectionDetailsRequestBody(
    val name: String? = null,
    val description: String? = null
)
