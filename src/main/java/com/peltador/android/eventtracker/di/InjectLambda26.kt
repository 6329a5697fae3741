/*
 * Defers fetching the BufferedEventDatabase from the stored Koin scope until the callback runs.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.Function0Callback
import org.koin.core.qualifier.Qualifier

class InjectLambda26(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: Function0Callback?
) : Lambda(0), Function0Callback {
    /**
     * Each call repeats the lookup, passing the optional qualifier and parameters through.
     */
    override fun invoke(): Any? {
        return scope.get(BufferedEventDatabase::class, qualifier, parameters)
    }

}
