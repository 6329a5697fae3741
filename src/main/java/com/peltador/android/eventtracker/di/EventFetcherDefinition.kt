/*
 * Creates the event fetcher only from the fetcher section of the injected configuration, without
 * resolving anything from the scope.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefinitionParams
import unnamed.EventFetcher

internal class EventFetcherDefinition(private val module: EventCreationModuleDefinition) : (Scope, DefinitionParams) -> EventFetcher {

    override fun invoke(scope: Scope, it: DefinitionParams) = EventFetcher.create(
        module.dependencies.config.eventFetcher
    )
}
