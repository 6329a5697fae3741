/*
 * Captures a Koin scope, qualifier and parameters, and resolves EventStore from that scope each
 * time invoke is called.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventStore
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda7(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Lookup errors surface at this call, not at construction.
     */
    override fun invoke(): Any? {
        return scope.get(EventStore::class, qualifier, parameters)
    }

}
