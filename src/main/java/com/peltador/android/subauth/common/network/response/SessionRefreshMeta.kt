/*
 * Meta part of a refresh response, holding an optional list of errors.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshMeta(val errors: List<SessionRefreshError>?)
