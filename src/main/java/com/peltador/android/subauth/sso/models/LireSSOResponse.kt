/*
 * Top-level response body pairing the credentials data with its metadata, both non-null.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LireSSOResponse(
    val data: LireSSOData,
    val meta: MetaData
)
