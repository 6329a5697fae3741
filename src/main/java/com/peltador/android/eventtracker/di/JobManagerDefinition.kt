/*
 * Creates the event job manager from one scope-resolved dependency and the configured interval,
 * which is always read as milliseconds, so a value of 60000 means one minute.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.worker.EventJobManager
import com.peltador.android.eventtracker.worker.JobManager
import java.util.concurrent.TimeUnit
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal class JobManagerDefinition(private val module: BufferModuleDefinition) : (Scope, DefinitionParams) -> JobManager {

    override fun invoke(scope: Scope, it: DefinitionParams) = EventJobManager(
        scope.get(),
        module.dependencies.config.intervalMillis,
        TimeUnit.MILLISECONDS
    )
}
