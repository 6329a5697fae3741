/*
 * A single shared one-argument function that accepts a Throwable, discards it and returns Unit.
 */
package com.peltador.cooking.activity

import kotlin.jvm.internal.Lambda

import unnamed.UnaryFunction

private object SetupRxIgnoreError : Lambda(1), UnaryFunction {
    override fun invoke(o: Any?): Any {
        ignoreError(o as Throwable)
        return Unit
    }

    // The error is deliberately swallowed.
    fun ignoreError(e: Throwable) {
    }
}
