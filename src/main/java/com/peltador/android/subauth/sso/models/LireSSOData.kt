/*
 * Holds the OAuth credentials that Moshi reads from the oauthCredentials JSON key.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LireSSOData(
    @Json(name = "oauthCredentials")
    val oAuthCredentials: OAuthCredentials
)
