/*
 * Creates a job manager lifecycle observer with no constructor arguments, ignoring both the scope
 * and the definition parameters it is given.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal object ProcessLifecycleJobManagerDefinition : (Scope, DefinitionParams) -> EventJobManagerLifecycleObserver {

    override fun invoke(scope: Scope, it: DefinitionParams) =
        EventJobManagerLifecycleObserver()
}
