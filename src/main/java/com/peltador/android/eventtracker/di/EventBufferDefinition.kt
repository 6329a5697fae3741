/*
 * Creates the event buffer from its configured settings and four collaborators resolved from the
 * injection scope, reading the configuration through the owning buffer module.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.EventBuffer
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal class EventBufferDefinition(
    private val module: BufferModuleDefinition
) : (Scope, DefinitionParams) -> EventBuffer {

    override fun invoke(scope: Scope, it: DefinitionParams) = EventBuffer.create(
        module.dependencies.config.eventBuffer,
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
