/*
 * Supplies the JavaScript engine as a WebviewEngine built around one scope-resolved dependency; it
 * is registered as a factory, so each lookup gets a new one.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.engine.WebviewEngine
import org.koin.core.scope.Scope
import unnamed.DefinitionParams

internal object WebviewEngineDefinition : (Scope, DefinitionParams) -> JavascriptEngine {

    override fun invoke(scope: Scope, it: DefinitionParams) = WebviewEngine(scope.get())
}
