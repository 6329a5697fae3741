/*
 * Request body that sends a set of newsletter product codes under the JSON key "product_codes".
 */
package com.peltador.cooking.network.newsletter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class NewsletterOptInRequestBody(
    @Json(name = "product_codes") val productCodes: Set<String>,
)
