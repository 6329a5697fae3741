/*
 * Registers singletons for session tracking, event storage, event fetching, app lifecycle and
 * worker scheduling; every definition except the lifecycle one receives this module so it can
 * reach the shared configuration.
 */
package com.peltador.android.eventtracker.di

import unnamed.ModuleBuilder

internal class EventCreationModuleDefinition(val dependencies: DefaultDependencies) : Function1<ModuleBuilder, Unit> {

    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single(definition = SessionTrackerDefinition(this@EventCreationModuleDefinition))
            single(definition = EventStoreDefinition(this@EventCreationModuleDefinition))
            single(definition = EventFetcherDefinition(this@EventCreationModuleDefinition))
            single(definition = AppLifecycleDefinition)
            single(definition = WorkerSchedulerDefinition(this@EventCreationModuleDefinition))
        }
    }
}
