/*
 * Carries an account's status string and optional regiLite flag, parsed by Moshi.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailStatusResponseAccountStatus(
    val status: String,
    val regiLite: Boolean? = null
)
