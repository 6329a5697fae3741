/*
 * Deferred Koin lookup of SharedPreferences from the captured scope, run on each invocation of
 * this no-argument callback.
 */
package com.peltador.android.eventtracker.di

import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda4(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * A qualifier can pick a specific definition.
     */
    override fun invoke(): Any? {
        return scope.get(SharedPreferences::class, qualifier, parameters)
    }

}
