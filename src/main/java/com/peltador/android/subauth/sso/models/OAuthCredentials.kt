/*
 * OAuth client settings; only clientId must be present, and the rest may be null.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthCredentials(
    val authUri: String?,
    val clientId: String,
    val responseType: String?,
    val scopes: String?
)
