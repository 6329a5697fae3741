/*
 * Status block of a verification reply, with both fields optional and null by default.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseMetadata(
    val code: Int? = null,
    val msg: String? = null
)
