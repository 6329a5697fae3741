/*
 * Holds the data part of a login reply and derives the user's entitlement names from the NYT-S
 * cookie, logging cookie ids and values along the way.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.network.response.NYTCookie
import com.peltador.android.subauth.core.auth.network.response.NYTUserInfo
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class LoginResponseData(
    val action: String?,
    val cookies: List<NYTCookie>?,
    val userInfo: NYTUserInfo?
) {
    // Entitlements are read from the metadata of the NYT-S cookie
    val entitlements: Set<String>? by lazy {
        // Runs once, on first access. A missing cookie list, NYT-S cookie or capabilities block
        // gives null, not an empty set.
        val entitlementValue = cookies
            ?.firstOrNull { it.id == "NYT-S" }
            ?.entitlementsValue

        Timber.tag("SUBAUTH").d("Login Response cookies: " + cookies?.map { it.id })

        Timber.tag("SUBAUTH").d("Login Response entitlementValue: $entitlementValue")
        entitlementValue?.let {
            // Turning the list into a set merges duplicate entitlement names into one entry.
            val activeEntitlementCapabilities = it.capabilities
                ?.entitlements
                ?.map { codes ->
                    codes.name
                }
                ?.toSet()

            Timber.tag("SUBAUTH").d("Login Response Entitlements: $activeEntitlementCapabilities")

            // As the last expression of let, this set becomes the lazy value.
            activeEntitlementCapabilities
        }
    }

    companion object
}
