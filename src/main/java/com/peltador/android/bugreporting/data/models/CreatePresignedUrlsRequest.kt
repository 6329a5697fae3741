/*
 * Request body holding the file names, sent under the JSON key "filenames".
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePresignedUrlsRequest(
    @Json(name = "filenames") val filenames: List<String>
)
