/*
 * Writes a verbose log of whether the recipe is already in a grocery list, only when
 * Logger.logLevel is at most 2.
 */
package com.peltador.cooking.presenters

import unnamed.Consumer
import unnamed.Logger

internal object LogGroceryListStatus : Consumer<Boolean> {
    override fun accept(isInGroceryList: Boolean) {
        if (Logger.logLevel <= 2) {
            val message: String? = try {
                "setupRx: already in Grocery List: $isInGroceryList"
            } catch (e: Throwable) {
                Logger.warn("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
                // A failed message build leaves null here, which skips the verbose call.
                null
            }
            if (message != null) {
                Logger.verbose(message)
            }
        }
    }

}
