package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.network.response.NYTCookie
import unnamed.bh5
import unnamed.g52

@g52(generateAdapter = true)
data class LoginResponseData(
    val action: String?,
    val cookies: List<NYTCookie>?,
    val userInfo: NYTUserInfo?
) {
    // Entitlements are read from the metadata of the NYT-S cookie
    val entitlements: Set<String>? by lazy {
        // The lazy block runs once per instance, on first read, and a null result is kept as well.
        val entitlementValue = cookies
            ?.firstOrNull { it.id == "NYT-S" }
            ?.entitlementsValue

        bh5.a.G("SUBAUTH").b("Login Response cookies: " + cookies?.map { it.id })

        bh5.a.G("SUBAUTH").b("Login Response entitlementValue: $entitlementValue")
        // A missing capabilities or entitlements list gives null, while an empty list gives an
        // empty set.
        entitlementValue?.let {
            // Duplicate codes collapse into one entry in the set.
            val activeEntitlementCapabilities = it.capabilities
                ?.entitlements
                ?.map { codes ->
                    codes.code
                }
                ?.toSet()

            bh5.a.G("SUBAUTH").b("Login Response Entitlements: $activeEntitlementCapabilities")

            activeEntitlementCapabilities
        }
    }

    companion object
}
