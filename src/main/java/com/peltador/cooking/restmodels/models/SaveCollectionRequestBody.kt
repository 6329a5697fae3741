/*
 * Request body carrying one required id, sent under the JSON key cloned_from_id.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCollectionRequestBody(
        @Json(name = "cloned_from_id")
        val clonedFromId: String,
)
