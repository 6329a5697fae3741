/*
 * No-argument callback that fetches EventConfig from its captured Koin scope each time it is
 * invoked.
 */
package com.peltador.android.eventtracker.di

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.EventConfig
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda3(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * A null qualifier requests the default definition.
     */
    override fun invoke(): Any? {
        return scope.get(EventConfig::class, qualifier, parameters)
    }

}
