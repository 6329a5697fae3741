/*
 * Wraps a required Data object whose claims_hash is a Long; neither level is nullable.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshV2Body(val data: Data) {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "claims_hash")
            val claimsHash: Long
    )
}
