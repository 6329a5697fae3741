/*
 * Carries a session user's numeric id as a one-field JSON object.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionUser(val id: Long)
