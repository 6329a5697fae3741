/*
 * Passes each Throwable it receives straight to ErrorReporter.error, usable as a (Throwable) ->
 * Unit callback.
 */
package com.peltador.cooking.presenters.recipe_notes

import unnamed.ErrorReporter

internal class BodyErrorHandler(
    private val receiver: ErrorReporter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.error(p1)
}
