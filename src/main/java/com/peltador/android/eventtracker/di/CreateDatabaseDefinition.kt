/*
 * Koin definition that yields the BufferedEventDatabase through its getInstance factory, using the
 * Context registered in the scope; invoke casts its untyped arguments and delegates.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

internal object CreateDatabaseDefinition : Lambda(2), SuspendFunction2 {
    fun createDatabase(scope: Scope, parameters: ParametersHolder): BufferedEventDatabase {
        return BufferedEventDatabase.getInstance(scope.get(Context::class))
    }

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // Arguments of the wrong type throw ClassCastException here.
        return createDatabase(scope as Scope, parameters as ParametersHolder)
    }
}
