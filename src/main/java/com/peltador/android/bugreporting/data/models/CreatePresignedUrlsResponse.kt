/*
 * Response body with one PresignedUrlDetail per file, read from the JSON key
 * "presigned_url_details".
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePresignedUrlsResponse(
    @Json(name = "presigned_url_details") val presignedUrlDetails: List<PresignedUrlDetail>
)
