/*
 * Gson model for the legacy_response object: a nullable cookie list plus the user_info and
 * entitlements objects.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LegacyCookieResponse(val cookies: List<TokenCookie>?,
                                @SerializedName("user_info") val userInfo: TokenUserInfo,
                                val entitlements: TokenEntitlements)
