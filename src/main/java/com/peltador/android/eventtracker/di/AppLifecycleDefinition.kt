/*
 * Builds the app lifecycle source as an AppLifecycleObserver, passing it the one dependency the
 * injection scope resolves for its constructor.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.AppLifecycleObserver
import unnamed.AppLifecycleSource
import unnamed.DefinitionParams

internal object AppLifecycleDefinition : (Scope, DefinitionParams) -> AppLifecycleSource {

    override fun invoke(scope: Scope, it: DefinitionParams) = AppLifecycleObserver(scope.get())
}
