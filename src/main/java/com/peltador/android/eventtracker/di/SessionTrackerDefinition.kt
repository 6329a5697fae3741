/*
 * Creates the session tracker from one scope-resolved dependency and the event repository held in
 * the event creation module's configuration.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefinitionParams
import unnamed.SessionTracker

internal class SessionTrackerDefinition(private val module: EventCreationModuleDefinition) : (Scope, DefinitionParams) -> SessionTracker {

    override fun invoke(scope: Scope, it: DefinitionParams) = SessionTracker.create(
        scope.get(),
        module.dependencies.config.eventRepository
    )
}
