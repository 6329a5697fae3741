/*
 * Top-level refresh response with optional data and required meta, plus helpers that pick out a
 * cookie, the set of entitlement names or the first error.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshResponse(
        val data: SessionRefreshResponseData? = null,
        val meta: SessionRefreshMeta
) {
    /**
     * Computed once on first access and kept out of equals and copy. It yields null when data or
     * its entitlement list is absent, and it drops empty names.
     */
    private val entitlementsLazy = lazy {
        data?.entitlements?.map { it.name }
                ?.filter { it.isNotEmpty() }
                ?.toSet()
    }

    val cookies get() = data?.cookies

    val entitlements get() = entitlementsLazy.value

    fun findCookie(id: String) = cookies?.find { it.id == id }

    /**
     * Null both when errors is null and when the list is empty.
     */
    val firstError
        get() = meta.errors?.firstOrNull()
}
