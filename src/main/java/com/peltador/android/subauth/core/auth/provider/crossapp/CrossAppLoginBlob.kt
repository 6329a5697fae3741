/*
 * Holds the cross-app login state as a Moshi-serialized record; the logout marker sets loggedOut
 * and nulls the other fields.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrossAppLoginBlob(
    val email: String? = null,
    val regiId: String? = null,
    val nytsCookie: String? = null,
    val timestamp: Long = 0L,
    val loggedOut: Boolean = false
)
