/*
 * Holds a Koin scope plus an optional qualifier and parameters, and fetches an EventLogger from
 * that scope on each invocation.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventLogger
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda23(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    override fun invoke(): Any? {
        return scope.get(EventLogger::class, qualifier, parameters)
    }

}
