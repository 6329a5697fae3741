/*
 * Pairs a collection id with an optional URI string decoded from JSON.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionUriResponse(
    val id: String,
    val uri: String?
)
