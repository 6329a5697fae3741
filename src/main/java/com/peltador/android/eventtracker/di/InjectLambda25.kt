/*
 * Callback form of a Koin request for Validator, letting the resolution run later against the
 * captured scope.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.Validator
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda25(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * When set, the qualifier selects among Validator definitions.
     */
    override fun invoke(): Any? {
        return scope.get(Validator::class, qualifier, parameters)
    }

}
