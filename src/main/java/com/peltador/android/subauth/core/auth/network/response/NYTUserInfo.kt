package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * Both fields are required. The adapter throws if either one is missing or null.
 */
@JsonClass(generateAdapter = true)
data class NYTUserInfo (
        @JvmField val email: String,
        @JvmField val userId: Long
)
