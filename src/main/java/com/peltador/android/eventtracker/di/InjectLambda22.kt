/*
 * No-argument callback that resolves EventDispatcher from the captured Koin scope only when
 * invoked, not when constructed.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventDispatcher
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda22(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * A null qualifier or null parameters are forwarded as they are.
     */
    override fun invoke(): Any? {
        return scope.get(EventDispatcher::class, qualifier, parameters)
    }

}
