/*
 * Deferred Koin lookup of EventSerializer: construction only stores the scope and options, and
 * invoke performs the scope.get.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventSerializer
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda9(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * The result is typed Any?, so callers cast it.
     */
    override fun invoke(): Any? {
        return scope.get(EventSerializer::class, qualifier, parameters)
    }

}
