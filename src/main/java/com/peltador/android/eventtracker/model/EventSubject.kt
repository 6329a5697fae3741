package com.peltador.android.eventtracker.model

/**
 * Subjects of the events the tracker itself sends.
 */
sealed class EventSubject(val subject: String) {
    class Start : EventSubject("session_start")

    class Update : EventSubject("session_update")
}
