/*
 * Callback that resolves the o type from the captured Koin scope when invoked, using the stored
 * qualifier and parameters.
 */
package com.peltador.android.eventtracker.di

import androidx.lifecycle.o
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda30(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Nothing is resolved at construction.
     */
    override fun invoke(): Any? {
        return scope.get(o::class, qualifier, parameters)
    }

}
