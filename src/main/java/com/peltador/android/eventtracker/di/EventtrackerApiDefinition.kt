/*
 * Builds the tracker API through Retrofit, backed by the scope's HTTP client, the configured base
 * URL and an RxJava 2 call adapter.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.DefinitionParams
import unnamed.EventtrackerApi
import unnamed.PrimaryConverterFactory
import unnamed.SecondaryConverterFactory

internal class EventtrackerApiDefinition(private val module: EventtrackerApiModuleDefinition) : (Scope, DefinitionParams) -> EventtrackerApi {

    override fun invoke(scope: Scope, it: DefinitionParams): EventtrackerApi {
        val retrofit = Retrofit.Builder()
            .client(scope.get())
            .baseUrl(module.dependencies.config.endpoint.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
            .addConverterFactory(PrimaryConverterFactory.create())
            .addConverterFactory(SecondaryConverterFactory.create())
            .validateEagerly(false)
            .build()
        return retrofit.create(EventtrackerApi::class.java)
    }
}
