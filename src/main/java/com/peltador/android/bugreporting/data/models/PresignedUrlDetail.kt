package com.peltador.android.bugreporting.data.models

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class PresignedUrlDetail(
    val url: String,
    val filename: String
)
