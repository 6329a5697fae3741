/*
 * Entitlement map from a purchase verification reply, keyed by string, which defaults to empty
 * when the key is missing.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseData(
    val entitlements: Map<String, NYTEntitlementDetail> = mapOf()
)
