/*
 * Supplies a new ResourceParser with no dependencies, and the module registers it as a factory, so
 * every lookup runs this and gets a fresh parser.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import unnamed.ResourceParser

internal object ResourceParserDefinition: Function2<Scope, DefinitionParameters, ResourceParser> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): ResourceParser {
        return ResourceParser()
    }
}
