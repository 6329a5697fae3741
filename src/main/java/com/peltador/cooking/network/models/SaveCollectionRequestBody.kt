/*
 * Models a request body naming the collection id to clone from.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCollectionRequestBody(
  @Json(name = "cloned_from_id") val clonedFromId: String
)
