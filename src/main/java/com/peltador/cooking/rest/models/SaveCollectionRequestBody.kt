/*
 * Request body for saving a collection copy, with the source id sent as the JSON key
 * cloned_from_id.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class SaveCollectionRequestBody (
    @field:SerializedName("cloned_from_id")
    val clonedFromId: String,
)
