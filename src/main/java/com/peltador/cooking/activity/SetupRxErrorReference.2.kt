/*
 * Wraps an ErrorLogger receiver as a one-argument function whose invoke passes a Throwable to that
 * logger's logError and returns Unit.
 */
package com.peltador.cooking.activity

import kotlin.jvm.internal.AdaptedFunctionReference

import unnamed.ErrorLogger
import unnamed.UnaryFunction

private class SetupRxErrorReference(o: Any) : AdaptedFunctionReference(
    1,
    o,
    ErrorLogger::class.java,
    "error",
    "error(Ljava/lang/Throwable;[Lkotlin/Pair;)V",
    0
), UnaryFunction {
    override fun invoke(o: Any?): Any {
        // A null or non-Throwable argument fails this cast.
        handleError(o as Throwable)
        return Unit
    }

    fun handleError(p0: Throwable) {
        (receiver as ErrorLogger).logError(p0)
    }
}
