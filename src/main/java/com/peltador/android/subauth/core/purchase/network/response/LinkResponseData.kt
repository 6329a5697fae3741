/*
 * Data section of a link reply, mapping the JSON key subscription_id onto subscriptionId, which
 * stays null when absent.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkResponseData {
    @Json(name = "subscription_id")
    var subscriptionId: String? = null
}
