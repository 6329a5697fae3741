/*
 * Assembles the composite fetcher from three scope lookups: two Fetcher singletons, told apart
 * only by their qualifier names, and the Environment. They are passed to CompositeFetcher in that
 * order.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.CompositeFetcher
import com.peltador.android.eventtracker.validator.fetcher.Fetcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import unnamed.Environment
import unnamed.Qualifiers

internal object ValidationFetcherDefinition: Function2<Scope, DefinitionParameters, CompositeFetcher> {
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): CompositeFetcher {
        // These qualifier strings must exactly match the names declared in ValidatorFileModule, or
        // Koin finds no definition on the first lookup.
        return CompositeFetcher(p1.get<Fetcher>(
            Fetcher::class,
            Qualifiers.named("network_fetcher"),
            null),
            p1.get<Fetcher>(
                Fetcher::class,
                Qualifiers.named("resource_fetcher"),
                null),
            p1.get<Environment>(
                Environment::class,
                null, null))
    }
}
