/*
 * Creates a ResultParser with no dependencies, and its factory registration means each resolution
 * builds a new instance.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import unnamed.ResultParser

internal object ResultParserDefinition: Function2<Scope, DefinitionParameters, ResultParser> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): ResultParser {
        return ResultParser()
    }
}
