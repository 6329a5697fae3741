package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json results of a `value` section where
 * the capabilities are provided as an object,
 *      ie {"capabilities": {"entitlements": [ {"name": "PRICESCROLL"}, {"name": "FEATURESSCROLL"} ] } }
 */
@JsonClass(generateAdapter = true)
data class EntitlementsValueMetaData(
        @Json(name = "capabilities") val capabilities: EntitlementCapabilitiesMetaData? = null
)
