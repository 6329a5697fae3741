/*
 * Wraps a request for EventSender against a captured Koin scope in a no-argument callback that
 * resolves it only when called.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventSender
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda6(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    override fun invoke(): Any? {
        return scope.get(EventSender::class, qualifier, parameters)
    }

}
