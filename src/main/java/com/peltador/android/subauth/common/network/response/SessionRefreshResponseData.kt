/*
 * Payload of a refresh response, in which either list may be absent and so null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshResponseData(
        val cookies: List<NYTCookie>?,
        val entitlements: List<NYTEntitlement>?
)
