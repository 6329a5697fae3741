/*
 * Passes each Throwable it receives unchanged to ErrorReporter.error, returning nothing.
 */
package com.peltador.cooking.activity

import unnamed.ErrorReporter

class SetupRxErrorHandler2(private val receiver: ErrorReporter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
            receiver.error(p1)
    }
}
