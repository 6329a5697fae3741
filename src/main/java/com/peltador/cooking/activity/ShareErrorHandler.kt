package com.peltador.cooking.activity

import android.util.Log
import unnamed.Consumer
import unnamed.Logger

/**
 * Logs a failure to share a recipe.
 */
internal object ShareErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Skips building the message entirely when error logging is filtered out.
        if (Logger.minLevel <= Log.ERROR) {
            // A failure while building the message is reported instead of being thrown
            val message = try {
                "Failed to share recipe: ${e.localizedMessage}"
            } catch (evalError: Throwable) {
                Logger.logWarning(
                    "\ufe0funable to eval loggable () -> ${String::class}, caught a ${evalError.javaClass.simpleName}: ${evalError.message}"
                )
                null
            }
            // Null here means building the message failed and only the warning was logged.
            if (message != null) {
                Logger.logError(message)
            }
        }
    }
}
