/*
 * Moshi-parsed targeting payload with user and asset string maps plus a client-side test value;
 * every field is optional and defaults to null.
 */
package com.peltador.android.ads.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlsTargetingData(
    @Json(name = "User") val userData: Map<String, String>? = null,
    @Json(name = "als_test_clientside") val alsTestClientSide: String? = null,
    @Json(name = "Asset") val assets: Map<String, String>? = null
)
