/*
 * Logs an error carrying the localized message of a failure while loading the recipe note count.
 */
package com.peltador.cooking.presenters

import unnamed.Consumer
import unnamed.Logger

internal object LogNoteCountError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error("Failed to load recipe note count: ${error.localizedMessage}.")
    }
}
