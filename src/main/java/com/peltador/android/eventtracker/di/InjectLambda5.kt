/*
 * Callback that fetches the a type from its stored Koin scope on invocation, forwarding the
 * optional qualifier and parameters.
 */
package com.peltador.android.eventtracker.di

import io.reactivex.disposables.a
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda5(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Results are not cached here.
     */
    override fun invoke(): Any? {
        return scope.get(a::class, qualifier, parameters)
    }

}
