package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json results of an `entitlements` section where
 * the list of capabilities are provided as a list of name objects,
 *      ie {"entitlements": [ {"name": "PRICESCROLL"}, {"name": "FEATURESSCROLL"} ] }
 */
@JsonClass(generateAdapter = true)
data class EntitlementCapabilitiesMetaData
        (@Json(name = "entitlements") val entitlements: List<NYTEntitlement>? = null)
