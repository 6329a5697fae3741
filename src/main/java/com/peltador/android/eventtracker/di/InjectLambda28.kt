/*
 * Callback that resolves BufferedEventDao from a captured Koin scope on demand; GetDaoDefinition
 * is one definition able to serve such a request.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.BufferedEventDao
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda28(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    override fun invoke(): Any? {
        return scope.get(BufferedEventDao::class, qualifier, parameters)
    }

}
