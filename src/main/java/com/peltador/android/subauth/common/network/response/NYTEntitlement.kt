package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

/**
 * One entitlement code of a cookie's capabilities, as "name" in the JSON.
 */
@JsonClass(generateAdapter = true)
data class NYTEntitlement(
    val name: String
)
