/*
 * Holds one cookie's fields as Strings, with expires left unparsed.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
data class TokenCookie(val name: String, val value: String, val path: String, val domain: String,
                       val expires: String)
