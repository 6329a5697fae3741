package com.peltador.android.logging.remote.stream

import com.peltador.android.eventtracker.EventManagerSubscriber
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AppLogger
import unnamed.LogListener

/**
 * Collects the app's log entries and tracked events for the remote log stream of the developer
 * settings, keeping the latest [MAX_MESSAGES] on the device.
 */
class LoggingRemoteStreamManager : RemoteLogStream {
    val messages = CopyOnWriteArrayList<String>()

    /** Receives the event tracker's events once CookingApplication adds it to the milestone stream. */
    val logSink = object : EventManagerSubscriber {
        override fun onEvent(event: com.peltador.android.eventtracker.model.Event) {
            record("event: $event")
        }
    }

    private val logListener = object : LogListener {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            record(listOfNotNull(tag, message, throwable?.toString()).joinToString(": "))
        }
    }

    /** Starts collecting the app's log entries. */
    fun start() {
        AppLogger.listeners.add(logListener)
    }

    private fun record(message: String) {
        messages.add(message)
        while (messages.size > MAX_MESSAGES) messages.removeAt(0)
    }

    private companion object {
        const val MAX_MESSAGES = 200
    }
}
