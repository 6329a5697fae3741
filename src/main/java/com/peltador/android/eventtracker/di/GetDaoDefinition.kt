/*
 * Koin definition that returns the DAO of the BufferedEventDatabase resolved from the scope; by
 * type it sits between CreateDatabaseDefinition's output and CreateBufferWrapperDefinition's
 * input.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.db.BufferedEventDao
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

internal object GetDaoDefinition : Lambda(2), SuspendFunction2 {
    fun getDao(scope: Scope, parameters: ParametersHolder): BufferedEventDao {
        return scope.get<BufferedEventDatabase>().dao()
    }

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // Arguments of the wrong type fail with ClassCastException.
        return getDao(scope as Scope, parameters as ParametersHolder)
    }
}
