/*
 * Builds the RawResourceInflater by resolving a Context from the scope and passing it that
 * context's Resources; the definition parameters are ignored.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import com.peltador.android.eventtracker.validator.inflater.RawResourceInflater
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object RawResourceInflaterDefinition: Function2<Scope, DefinitionParameters, RawResourceInflater> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): RawResourceInflater {
        return RawResourceInflater(p1.get<Context>(Context::class, null, null).getResources())
    }
}
