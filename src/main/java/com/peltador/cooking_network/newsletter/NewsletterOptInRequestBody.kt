/*
 * Request body for newsletter opt-in, serialized by Moshi with the list under the product_codes
 * key.
 */
package com.peltador.cooking_network.newsletter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterOptInRequestBody(
    @Json(name = "product_codes")
    val productCodes: List<String>
)
