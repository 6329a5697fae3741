/*
 * No-argument callback that resolves EventQueue from the stored Koin scope on demand, with the
 * qualifier and parameters forwarded as given.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventQueue
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda8(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    override fun invoke(): Any? {
        return scope.get(EventQueue::class, qualifier, parameters)
    }

}
