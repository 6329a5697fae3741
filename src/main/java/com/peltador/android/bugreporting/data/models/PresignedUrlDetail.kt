/*
 * A presigned URL paired with a file name, both read from JSON keys of the same names.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresignedUrlDetail(
    val url: String,
    val filename: String
)
