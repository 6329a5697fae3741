/*
 * Full verification reply pairing required data and meta sections, neither of them nullable.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseResponse(
    val data: VerifyPurchaseData,
    val meta : VerifyPurchaseMetadata
)
