package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass as gd5

/**
 * id has no default, so an object without it fails to parse.
 */
@gd5(generateAdapter = true)
data class SessionUser(val id: Long)
