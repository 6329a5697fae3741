/*
 * Registers the tracker API as a singleton whose definition reads the base URL from this module's
 * dependencies.
 */
package com.peltador.android.eventtracker.di

import unnamed.ModuleBuilder

internal class EventtrackerApiModuleDefinition(val dependencies: DefaultDependencies) : Function1<ModuleBuilder, Unit> {

    override fun invoke(builder: ModuleBuilder) {
        builder.single(definition = EventtrackerApiDefinition(this))
    }
}
