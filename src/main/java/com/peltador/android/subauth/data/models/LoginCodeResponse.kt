/*
 * Gson model of a token response, with snake_case keys mapped by SerializedName; only accessToken
 * is declared nullable, and legacy_response nests a LegacyCookieResponse.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginCodeResponse(@SerializedName("access_token") val accessToken: String?,
                             @SerializedName("token_type") val tokenType: String,
                             @SerializedName("expires_in") val expiresIn: Int,
                             val scope: String,
                             @SerializedName("legacy_response") val legacyResponse: LegacyCookieResponse)
