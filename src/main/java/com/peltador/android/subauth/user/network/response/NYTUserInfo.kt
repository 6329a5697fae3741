/*
 * Required email and Long userId, read by a Moshi-generated adapter.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTUserInfo(
    val email: String,
    val userId: Long
)
