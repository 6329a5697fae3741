/*
 * Koin definition producing a BufferConfig; the untyped invoke casts its two arguments and
 * delegates to the typed factory.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.BufferConfig
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import unnamed.ParametersHolder
import unnamed.SuspendFunction2

internal object CreateBufferWrapperDefinition : Lambda(2), SuspendFunction2 {
    fun createBufferWrapper(scope: Scope, parameters: ParametersHolder): BufferConfig {
        // Needs a BufferedEventDao definition in the same scope, and GetDaoDefinition can supply
        // one from the database.
        return BufferConfig.create(scope.get<BufferedEventDao>())
    }

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        return createBufferWrapper(scope as Scope, parameters as ParametersHolder)
    }
}
