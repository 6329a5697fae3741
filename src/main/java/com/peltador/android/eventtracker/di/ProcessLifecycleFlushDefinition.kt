/*
 * Wraps one scope-resolved dependency in a new flush lifecycle observer; the buffer module
 * registers this as a named factory that is resolved on each lookup.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.buffer.EventFlushLifecycleObserver
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal object ProcessLifecycleFlushDefinition : (Scope, DefinitionParams) -> EventFlushLifecycleObserver {

    override fun invoke(scope: Scope, it: DefinitionParams) =
        EventFlushLifecycleObserver(scope.get())
}
