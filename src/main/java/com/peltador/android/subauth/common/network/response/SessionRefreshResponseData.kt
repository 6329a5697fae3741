package com.peltador.android.subauth.common.network.response

import unnamed.JsonModel

/**
 * Either list is null when its key is absent or its value is JSON null.
 */
@JsonModel(generateAdapter = true)
internal data class SessionRefreshResponseData(
        val cookies: List<NYTCookie>?,
        val entitlements: List<NYTEntitlement>?
)
