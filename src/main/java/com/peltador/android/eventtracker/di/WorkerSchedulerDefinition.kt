/*
 * Creates the worker scheduler only from the scheduler section of the injected configuration,
 * ignoring the scope and the definition parameters.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefinitionParams
import unnamed.WorkerScheduler

internal class WorkerSchedulerDefinition(private val module: EventCreationModuleDefinition) : (Scope, DefinitionParams) -> WorkerScheduler {

    override fun invoke(scope: Scope, it: DefinitionParams) = WorkerScheduler.create(
        module.dependencies.config.workerScheduler
    )
}
