/*
 * Registers the webview bridge and the JavaScript engine as factories, so each lookup builds a new
 * instance.
 */
package com.peltador.android.eventtracker.di

import unnamed.ModuleBuilder

internal object JavascriptEngineModuleDefinition : Function1<ModuleBuilder, Unit> {

    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            factory(definition = WebviewBridgeDefinition)
            factory(definition = WebviewEngineDefinition)
        }
    }
}
