/*
 * Writes a verbose log that the recipe id given at construction was viewed, ignoring the accepted
 * text, when Logger.logLevel is at most 2.
 */
package com.peltador.cooking.presenters

import unnamed.Consumer
import unnamed.Logger

internal class LogRecipeViewed(private val recipeId: Long) : Consumer<String> {
    override fun accept(text: String) {
        if (Logger.logLevel <= 2) {
            val message: String? = try {
                "Set recipe $recipeId viewed"
            } catch (e: Throwable) {
                Logger.warn("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
                // A failed message build yields null, so no verbose line is written.
                null
            }
            if (message != null) {
                Logger.verbose(message)
            }
        }
    }
}
