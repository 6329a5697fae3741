/*
 * Wraps a deferred lookup of EventTracker in a no-argument callback, capturing scope, qualifier
 * and parameters at construction.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventTracker
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda21(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Each call performs a fresh scope.get with the captured values.
     */
    override fun invoke(): Any? {
        return scope.get(EventTracker::class, qualifier, parameters)
    }

}
