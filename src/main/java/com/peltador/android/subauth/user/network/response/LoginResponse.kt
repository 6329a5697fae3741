/*
 * Wraps a parsed login reply and gives flat shortcuts into its data and meta parts. Each getter
 * returns null as soon as any link in its chain is missing.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val data: LoginResponseData? = null,
    val meta: LoginMeta? = null
) {
    val action: String?
        get() = data?.action

    val userName: String?
        get() = data?.userInfo?.email

    /**
     * The id is turned into text here, and a missing id stays null rather than becoming the string
     * "null".
     */
    val userId: String?
        get() = data?.userInfo?.userId?.toString()

    val entitlements: Set<String>?
        get() = data?.entitlements

    val firstError: LoginError?
        get() = meta?.errors?.firstOrNull()

    /**
     * Picks the first cookie whose id matches exactly, so any later cookie with the same id is
     * ignored.
     */
    val mpsToken: String?
        get() = data?.cookies?.firstOrNull { it.id == "NYT-MPS" }?.value

    val sToken: String?
        get() = data?.cookies?.firstOrNull { it.id == "NYT-S" }?.value
}
