/*
 * Pairs each authentication method with the string value it carries.
 */
package com.peltador.android.subauth.user.network.response

enum class AuthMethod(val value: String) {
    PASSWORD("nyt-password"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    NYT_CODE("nyt-code")
}
