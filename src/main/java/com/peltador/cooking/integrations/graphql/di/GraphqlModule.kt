/*
 * Builds the GraphQL clients the app's dependency graph provides: an Apollo client for the
 * production endpoint and a factory for plain clients. The Apollo client passes requests through
 * tracing, signing and header interceptors, keeps its store in the app's default shared
 * preferences, and gets auth tokens by awaiting an Rx token source.
 */
package com.peltador.cooking.integrations.graphql.di

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.performancetrackerclient.datadog.TracingInterceptor
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.rx2.await
import unnamed.ApolloClientBuilder
import unnamed.ClientFactory
import unnamed.ClientOptionsFactory
import unnamed.GraphqlClient
import unnamed.HeaderInterceptor
import unnamed.InterceptorChain
import unnamed.SamizdatApolloClient
import unnamed.SharedPreferencesStore
import unnamed.SigningInterceptor
import unnamed.tokenSingle

class GraphqlModule {

    fun providesSamizdatApollo(application: Application,
                               signingInterceptor: SigningInterceptor,
                               headerInterceptor: HeaderInterceptor,
                               tracingInterceptor: TracingInterceptor,
                               subAuth: Subauth): SamizdatApolloClient {
        // The URL always comes from the production environment's resource, whatever build is
        // running.
        val url = application.getString(GraphQlEnvironment.PRODUCTION.urlRes)
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)

        return ApolloClientBuilder()
            .serverUrl(url)
            .interceptors {
                // Interceptors are added in this order: tracing, signing, then headers.
                InterceptorChain.Builder()
                    .addInterceptor(tracingInterceptor)
                    .addInterceptor(signingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .build()
            }
            .store(SharedPreferencesStore(preferences))
            .tokenProvider { application.tokenSingle().await() }
            .subscriptionToken(subAuth.tokenSources().subscriptionToken())
            .configure()
            .build()
    }

    /**
     * Each call builds a new GraphqlClient from the given URL and the options converted by
     * ClientOptionsFactory.
     */
    fun provideClientFactory(): ClientFactory = ClientFactory { url, options ->
        GraphqlClient(url, ClientOptionsFactory.create(options))
    }
}
