/*
 * Creates the event store from one scope-resolved dependency together with the validator, encoder
 * and storage taken from the configuration held by the event creation module.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefinitionParams
import unnamed.EventStore

internal class EventStoreDefinition(private val module: EventCreationModuleDefinition) : (Scope, DefinitionParams) -> EventStore {

    override fun invoke(scope: Scope, it: DefinitionParams) = EventStore.create(
        scope.get(),
        module.dependencies.config.validator,
        module.dependencies.config.eventEncoder,
        module.dependencies.config.eventStorage
    )
}
