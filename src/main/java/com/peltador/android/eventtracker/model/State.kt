package com.peltador.android.eventtracker.model

import unnamed.dd5
import unnamed.gd5

/**
 * foreground is a required, non-null boolean with no default.
 */
@gd5(generateAdapter = true)
data class State(
    @dd5(name = "foreground") val foreground: Boolean
)
