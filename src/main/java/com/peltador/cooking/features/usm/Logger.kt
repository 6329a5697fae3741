package com.peltador.cooking.features.usm

import android.util.Log

/**
 * The log of a user-state manager part (RealUserStateManager, CookingGraphqlDataSource), under [tag]: each line goes
 * to the device log and, as a [LogMessage], onto the manager's [MessageQueue], whose messages the manager's
 * messages() gives.
 */
class Logger(val queue: MessageQueue, val tag: String) {
    fun debug(id: Long? = null, text: () -> String) = log(Log.DEBUG, id, text)

    fun info(id: Long? = null, text: () -> String) = log(Log.INFO, id, text)

    fun warn(id: Long? = null, text: () -> String) = log(Log.WARN, id, text)

    fun error(id: Long? = null, text: () -> String) = log(Log.ERROR, id, text)

    private fun log(level: Int, id: Long?, text: () -> String) {
        val message = LogMessage(tag, level, text(), id)
        Log.println(level, tag, message.message)
        MessageQueue.add(queue, message)
    }
}

/** One line of a user-state manager's log; [id] is the recipe it concerns, if any. */
data class LogMessage(val tag: String, val level: Int, val message: String, val id: Long? = null)
