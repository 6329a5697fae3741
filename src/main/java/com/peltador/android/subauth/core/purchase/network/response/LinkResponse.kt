/*
 * Top-level link reply holding optional data and meta sections, both nullable.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkResponse(
    val data : LinkResponseData?,
    val meta : LinkResponseMeta?
)
