/*
 * Carries a purchase's sku and receipt strings, parsed by a generated Moshi adapter.
 */
package com.peltador.android.subauth.common.features.importer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LegacyStoreFrontPurchaseResponse(val sku : String, val receipt: String)
