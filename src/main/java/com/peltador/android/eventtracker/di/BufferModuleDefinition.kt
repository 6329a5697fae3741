/*
 * Registers the buffering graph with a module builder: the database, its DAO and buffer config,
 * the event buffer and the job manager as singletons, plus two lifecycle observers as named
 * factories.
 */
package com.peltador.android.eventtracker.di

import unnamed.ModuleBuilder
import unnamed.QualifierFactory

internal class BufferModuleDefinition(val dependencies: DefaultDependencies) : Function1<ModuleBuilder, Unit> {

    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single(definition = BufferDatabaseDefinition)
            single(definition = BufferDaoDefinition)
            single(definition = BufferConfigDefinition)
            // Passing this module lets each definition read the injected configuration when its
            // object is first built.
            single(definition = EventBufferDefinition(this@BufferModuleDefinition))
            single(definition = JobManagerDefinition(this@BufferModuleDefinition))
            // Lifecycle observers are created on each lookup and resolved by their qualifier
            factory(QualifierFactory.named("process_lifecycle_job_manager"), definition = ProcessLifecycleJobManagerDefinition)
            factory(QualifierFactory.named("process_lifecycle_flush"), definition = ProcessLifecycleFlushDefinition)
        }
    }
}
