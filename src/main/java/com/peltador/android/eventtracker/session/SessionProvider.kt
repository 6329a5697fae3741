package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp

/**
 * Gives the session that an event at a given time belongs to, starting a new one when the last
 * has expired ([SharedSessionProvider]).
 */
interface SessionProvider {
    fun getSession(currentTimeStamp: Timestamp): Session
}
