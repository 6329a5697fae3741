/*
 * Builds, by hand, the privacy-directive object graph: a GraphQL client wrapped with cookie,
 * header and mock interceptors, two response parsers, the client that uses them, a store, a
 * directive overrider and the manager that ties them together. The module keeps no instances, so
 * each provide call returns a new object. Providers that take parameters expect the products of
 * other providers, so callers must build the inputs first, for example the directive factory
 * before the mock interceptor. Two preference stores are used: a private named file from
 * provideSharedPreferences, and the app's default preferences, which several providers fetch on
 * their own.
 */
package com.peltador.android.compliance.purr.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.PurrManagerImpl
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.network.PurrClientImpl
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.CustomTypeAdapter
import unnamed.DirectiveFactory
import unnamed.GraphQLClient
import unnamed.GraphQLClientBuilder
import unnamed.GraphQLConfig
import unnamed.GraphQLHeadersHolder
import unnamed.GraphQLHeadersHolderImpl
import unnamed.HeaderInterceptor
import unnamed.HeaderProvider
import unnamed.HttpClient
import unnamed.HttpInterceptor
import unnamed.HttpResponse
import unnamed.MockPurrGraphQLInterceptor
import unnamed.PurrClient
import unnamed.PurrCookieProvider
import unnamed.PurrManager
import unnamed.PurrResponseParser
import unnamed.PurrStore
import unnamed.PurrStoreImpl
import com.apollographql.apollo.api.ScalarType
import unnamed.TcfPurrResponseParser

/**
 * The function-typed parameters are stored, not called, so agent id, do-not-track and the TCF
 * switch are read each time downstream code invokes them.
 */
class PurrModule(
    private val application: Application,
    private val sourceName: String,
    private val environment: Environment,
    private val agentIdFunc: suspend () -> String,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val headerProvider: HeaderProvider,
    private val okHttpClientProvider: () -> HttpClient,
    private val shouldUseTCFFeatures: () -> Boolean
) {

    fun provideApolloClient(
        graphQLConfig: GraphQLConfig,
        graphQLHeadersHolder: GraphQLHeadersHolder,
        optInToConditionalGETOperations: Set<String>,
        customTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>>,
        nytCookieInterceptor: HttpInterceptor,
        headerInterceptor: HeaderInterceptor,
        mockPurrGraphQLInterceptor: MockPurrGraphQLInterceptor
    ): GraphQLClient {
        // Interceptors are registered in the order cookie, header, mock; the HTTP client provider
        // is wrapped in a lambda, so it is only called when the builder asks for it.
        return GraphQLClientBuilder().application(application)
            .serverUrl(graphQLConfig.serverUrl())
            .okHttpClientProvider { okHttpClientProvider() }
            .optInToConditionalGETOperations(optInToConditionalGETOperations)
            .customTypeAdapters(customTypeAdapters)
            .addInterceptor(nytCookieInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(mockPurrGraphQLInterceptor)
            .graphQLHeadersHolder(graphQLHeadersHolder)
            .agentIdFunc(graphQLConfig.agentIdFunc())
            .build()
            .client()
    }

    fun provideCustomTypeAdapters(): Map<ScalarType, CustomTypeAdapter<*>> {
        // An empty map, so the client gets no custom scalar adapters.
        return mapOf()
    }

    fun provideGraphQLConfig(): GraphQLConfig {
        // The agent id function is handed over uncalled, so the suspend lookup runs later, inside
        // the client.
        return GraphQLConfig(environment.graphQLUrl(), agentIdFunc)
    }

    fun provideGraphQLHeadersHolder(sharedPreferences: SharedPreferences): GraphQLHeadersHolder {
        return GraphQLHeadersHolderImpl(sharedPreferences)
    }

    fun provideHeaderInterceptor(): HeaderInterceptor {
        return HeaderInterceptor(headerProvider)
    }

    /**
     * Replay of 1 keeps the latest configuration, so a late collector gets it at once; a slow
     * collector can make emit suspend.
     */
    fun provideLatestPrivacyFlow(): MutableSharedFlow<PrivacyConfiguration> =
        MutableSharedFlow(1)

    fun provideDirectiveFactory(): DirectiveFactory {
        // Reads the default preferences, not the named file from provideSharedPreferences.
        val sharedPrefs = PreferenceManager.
        getDefaultSharedPreferences(application.applicationContext)
        return DirectiveFactory(sharedPrefs, application.resources)
    }


    fun provideMockPurrGraphQLInterceptor(directiveFactory: DirectiveFactory): MockPurrGraphQLInterceptor {
        return MockPurrGraphQLInterceptor(directiveFactory)
    }

    fun provideNytCookieInterceptor(purrCookieProvider: PurrCookieProvider): HttpInterceptor {
        return HttpInterceptor { addPurrCookie(purrCookieProvider, it) }
    }

    fun provideOptInOperations(): Set<String> {
        // Holds only the privacy directives query's operation name; this is the set given to
        // optInToConditionalGETOperations.
        return setOf(PrivacyDirectivesV2Query.Companion.operationName().name())
    }

    fun providePurrClient(
        apolloClient: GraphQLClient,
        purrResponseParser: PurrResponseParser,
        tcfPurrResponseParser: TcfPurrResponseParser
    ): PurrClient {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        return PurrClientImpl(
            apolloClient,
            doNotTrackFunc,
            purrResponseParser,
            tcfPurrResponseParser,
            sourceName,
            sharedPrefs
        )
    }

    fun providePurrDirectiveOverrider(): PurrDirectiveOverrider {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        return PurrDirectiveOverrider(application, sharedPrefs)
    }

    fun providePurrManager(
        purrClient: PurrClient,
        store: PurrStore,
        latestPrivacySharedFlow: MutableSharedFlow<PrivacyConfiguration>,
        purrDirectiveOverrider: PurrDirectiveOverrider,
        purrCookieProvider: PurrCookieProvider
    ): PurrManager {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        // shouldUseTCFFeatures is passed as a function, so the manager sees its current value
        // whenever it checks it.
        return PurrManagerImpl(
            purrClient,
            store,
            latestPrivacySharedFlow,
            purrDirectiveOverrider,
            purrCookieProvider,
            sharedPrefs,
            shouldUseTCFFeatures
        )
    }

    fun providePurrResponseParser(): PurrResponseParser {
        return PurrResponseParser()
    }

    fun provideStore(sharedPreferences: SharedPreferences): PurrStore {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        // The store gets both the named preferences passed in and the app's default preferences.
        return PurrStoreImpl(sharedPreferences, sharedPrefs)
    }

    fun provideSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE keeps this file readable only by the app.
        return application.getSharedPreferences("com.peltador.android.compliance.purr", Context.MODE_PRIVATE)
    }

    fun provideTcfPurrResponseParser(): TcfPurrResponseParser {
        return TcfPurrResponseParser()
    }

    // Adds the PURR cookie header to the request when a cookie value is available.
    private fun addPurrCookie(purrCookieProvider: PurrCookieProvider, chain: HttpInterceptor.Chain): HttpResponse {
        val originalRequest = chain.request()
        // Starting from the original request keeps its URL and headers; only the cookie is added.
        val builder = originalRequest.newBuilder()

        // With a null or empty cookie the request is sent unchanged.
        if (!purrCookieProvider.cookie().isNullOrEmpty()) {
            // A cookie of "abc" gives the header value NYT-S=abc followed by the Domain and Path=/
            // attributes.
            val cookieString = String.format(
                Locale.getDefault(),
                "%s=%s; Domain=%s; Path=/",
                "NYT-S",
                purrCookieProvider.cookie(),
                "publisher.example"
            )
            builder.addHeader("Cookie", cookieString)
        }

        val newRequest = builder.build()
        // The rebuilt request goes down the chain and its response is returned as is.
        return chain.proceed(newRequest)
    }
}
