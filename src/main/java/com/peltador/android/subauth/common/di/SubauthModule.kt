/*
 * Builds the subauth dependency graph by hand: each provide method takes already-built
 * collaborators as parameters and returns one object, so the caller must build them in dependency
 * order. For example, the Room database comes before DatabaseManager, and DatabaseManager comes
 * before the importer and CookieMonster. Values read from the preferences store (the GraphQL
 * environment and the targeting override) are read once, at provide time, by blocking on the
 * store's first emission. Later changes to those preferences take effect only if the affected
 * objects are provided again.
 */
package com.peltador.android.subauth.common.di

import android.app.Application
import android.content.res.Resources
import android.webkit.CookieManager

import androidx.preference.PreferenceManager
import androidx.room.Room

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.subauth.common.database.DatabaseManager
import com.peltador.android.subauth.common.database.SubauthDatabase
import com.peltador.android.subauth.common.devsettings.DevSettingsTargetingService
import com.peltador.android.subauth.common.features.cookies.CookieMonster
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporterImpl
import com.peltador.android.subauth.common.features.sessionRefresh.SessionRefreshManager
import com.peltador.android.subauth.common.features.targeting.TargetingService
import com.peltador.android.subauth.common.features.targeting.TargetingStoreImpl
import com.peltador.android.subauth.common.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.squareup.moshi.Moshi

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

import unnamed.a93
import unnamed.CookieDatabaseProvider
import unnamed.CookieProvider
import unnamed.EntitlementDatabaseProvider
import unnamed.GraphQlConfig
import unnamed.ho3
import unnamed.jf4
import unnamed.jo3
import unnamed.kt2
import unnamed.LegacyEntitlementsImporter
import unnamed.lj4
import unnamed.MigrationStatusUpdateProvider
import unnamed.NetworkConfig
import unnamed.of
import unnamed.SessionRefresher
import unnamed.sj0
import unnamed.StringConverterFactory
import unnamed.SubauthPollAPI
import unnamed.SubauthStrings
import unnamed.SubscriptionDatabase
import unnamed.TargetingAPI
import unnamed.TargetingProvider
import unnamed.TargetingStore
import unnamed.UserDatabaseProvider
import unnamed.z22

/**
 * Constructor values are held for the module's lifetime and shared by every object it provides.
 */
internal class SubauthModule(
    private val application: Application,
    private val okhttpInterceptors: List<z22>,
    private val dataDomeKey: String?,
    private val networkConfig: NetworkConfig,
    private val samizdatOkHttpProvider: () -> a93.a,
    private val agentIdFunc: suspend () -> String?,
    private val lireClientId: String,
    private val cookieManager: CookieManager,
) {

    fun provideApplication(): Application = application

    fun provideDataStore(application: Application): sj0<ho3> =
        application.applicationContext.dataStore

    fun provideEntitlementDatabaseProvider(databaseManager: DatabaseManager): EntitlementDatabaseProvider =
        databaseManager

    fun provideResources(): Resources = application.resources

    /**
     * The server URL and agent-id function both come from graphQLConfig. The lambda calls
     * samizdatOkHttpProvider each time it runs, so it does not reuse one captured instance.
     */
    fun provideApolloClient(graphQLConfig: GraphQlConfig): of {
        return lj4()
            .i(graphQLConfig.serverUrl)
            .g { samizdatOkHttpProvider.invoke().c() }
            .e(emptyList())
            .b(graphQLConfig.agentIdFunc)
            .d()
    }

    /**
     * The URL is resolved from a string resource chosen by the stored environment, so a preference
     * change affects only configs built after it.
     */
    fun provideGraphQlConfig(
        dataStore: sj0<ho3>,
        resources: Resources,
    ): GraphQlConfig {
        val environment = getGraphQLEnvironment(dataStore, resources)
        val graphQlServerUrl: String = application.getString(environment.urlResource)
        return GraphQlConfig(graphQlServerUrl, agentIdFunc)
    }

    /**
     * The key name is itself a string resource, so it stays in step with whatever writes the
     * environment preference.
     */
    private fun getGraphQLEnvironment(dataStore: sj0<ho3>, resources: Resources): GraphQlEnvironment {
        val key: String = application.getString(SubauthStrings.subauth_graphql_env_pref)
        val graphQlServerKey = jo3.f(key)
        val dataFlow = dataStore.data.map {
            it.c(graphQlServerKey)
        }
        // runBlocking blocks the calling thread until the store emits once. When no value is
        // stored under the key, the fallback string is built from PRODUCTION's label resource and
        // then passed to fromLabel.
        val envLabel = runBlocking {
            dataFlow.first()
        } ?: GraphQlEnvironment.PRODUCTION.labelRes.toString()

        return GraphQlEnvironment.fromLabel(envLabel, resources)
    }

    /**
     * Both custom adapters are registered on a single Moshi instance, which the importer, the
     * session refresher and the network builder all share.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(JsonObjectAdapter())
        .add(EntitlementsValueMetaDataJSONConverter())
        .build()

    fun provideSubauthEnvironment(resources: Resources, dataStore: sj0<ho3>): SubauthEnvironment =
        SubauthEnvironment(resources, dataStore)

    /**
     * CookieMonster works with the WebView cookie manager given to the module, the cookie tables
     * reached through databaseManager, the DataStore and the default shared preferences. Migration
     * progress is reported through migrationStatusUpdateProvider, which
     * provideLegacyImporterProvider gives as the importer itself.
     */
    fun provideCookieMonster(
        databaseManager: DatabaseManager,
        dataStore: sj0<ho3>,
        migrationStatusUpdateProvider: MigrationStatusUpdateProvider,
    ): CookieProvider = CookieMonster(
        cookieManager = cookieManager,
        cookieDatabaseProvider = databaseManager,
        dataStore = dataStore,
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext),
        migrationStatusUpdater = migrationStatusUpdateProvider,
    )

    /**
     * Interceptors are added in list order. The DataDome interceptor is appended after them only
     * when a key was supplied, and it receives this package's own version name.
     */
    internal fun provideBasicOkHttpClient(): a93 {
        val builder = a93.a()
        builder.L().addAll(okhttpInterceptors)
        if (dataDomeKey != null) {
            val dataDomeSdk = DataDomeSDK.with(
                application,
                dataDomeKey,
                application.packageManager.getPackageInfo(application.packageName, 0).versionName,
            )
            builder.a(DataDomeInterceptor(application, dataDomeSdk))
        }
        return builder.c()
    }

    /**
     * Returns the importer it is given, seen through its migration-status role.
     */
    internal fun provideLegacyImporterProvider(
        legacyEntitlementsImporter: LegacyEntitlementsImporter,
    ): MigrationStatusUpdateProvider =
        legacyEntitlementsImporter

    /**
     * Each call builds a new database object on the file named "subauth-database", so callers
     * should keep one result.
     */
    fun provideSubauthDatabase(): SubauthDatabase =
        Room.databaseBuilder(application, SubauthDatabase::class.java, "subauth-database")
            .build()

    fun provideDatabaseManager(subauthDatabase: SubauthDatabase): DatabaseManager =
        DatabaseManager(subauthDatabase)

    /**
     * The next three methods each return the same DatabaseManager, each exposed through a
     * different interface.
     */
    fun provideStoreProvider(
        databaseManager: DatabaseManager,
    ): SubscriptionDatabase = databaseManager

    fun provideUserDatabaseProvider(
        databaseManager: DatabaseManager,
    ): UserDatabaseProvider = databaseManager

    fun provideCookieDatabaseProvider(
        databaseManager: DatabaseManager,
    ): CookieDatabaseProvider = databaseManager

    /**
     * Reads through the three database roles, which can all be one DatabaseManager, and decodes
     * with the shared Moshi.
     */
    fun provideLegacyEntitlementsImporter(
        entitlementDatabaseProvider: EntitlementDatabaseProvider,
        userDatabaseProvider: UserDatabaseProvider,
        cookieDatabaseProvider: CookieDatabaseProvider,
        moshi: Moshi,
    ): LegacyEntitlementsImporter = LegacyEntitlementsImporterImpl(
        entitlementDatabaseProvider = entitlementDatabaseProvider,
        userDatabaseProvider = userDatabaseProvider,
        cookieDatabaseProvider = cookieDatabaseProvider,
        context = application.applicationContext,
        moshi = moshi,
    )

    fun provideTargetingStore(dataStore: sj0<ho3>): TargetingStore =
        TargetingStoreImpl(dataStore)

    /**
     * Uses the shared builder with the targeting base URL from SubauthEnvironment, so the
     * environment decides which host is used.
     */
    fun provideTargetingApi(
        retrofitBuilder: jf4.b,
        subAuthEnvironment: SubauthEnvironment,
    ): TargetingAPI =
        retrofitBuilder.d(subAuthEnvironment.targetingBaseUrl)
            .e()
            .b(TargetingAPI::class.java)

    fun provideTargetingServiceProvider(
        context: Application,
        dataStore: sj0<ho3>,
        targetingAPI: TargetingAPI,
        cookieProvider: CookieProvider,
        targetingStore: TargetingStore,
    ): TargetingProvider {

        // The preference key name comes from a string resource, the same way as for the GraphQL
        // environment.
        val overrideTargetingDataKey = context.getString(SubauthStrings.override_targeting_data)

        // A missing value counts as false. With no override stored, the real TargetingService is
        // chosen.
        val useDevSettingsOverride = runBlocking {
            dataStore.data.map {
                it.c(jo3.a(overrideTargetingDataKey))
            }.first()
        } ?: false

        // With the override on, DevSettingsTargetingService is built from only the DataStore and
        // context, and the API, cookie provider and targeting store go unused. The choice is fixed
        // for the returned object's lifetime.
        return when (useDevSettingsOverride) {
            true -> DevSettingsTargetingService(dataStore, context)
            else -> TargetingService(
                targetingAPI = targetingAPI,
                cookieProvider = cookieProvider,
                targetingStore = targetingStore,
            )
        }
    }

    /**
     * Follows the same pattern as the targeting API, except that the base URL comes from
     * pollBaseUrl.
     */
    internal fun provideSubauthPollApi(
        retrofitBuilder: jf4.b,
        subAuthEnvironment: SubauthEnvironment,
    ): SubauthPollAPI =
        retrofitBuilder.d(subAuthEnvironment.pollBaseUrl)
            .e()
            .b(SubauthPollAPI::class.java)

    /**
     * Takes the application's resources directly rather than an injected Resources, and takes
     * networkConfig and lireClientId from the module's constructor.
     */
    internal fun provideSessionRefreshManager(
        pollAPI: SubauthPollAPI,
        cookieProvider: CookieProvider,
        dataStore: sj0<ho3>,
        moshi: Moshi,
    ): SessionRefresher =
        SessionRefreshManager(
            resources = application.resources,
            sessionRefreshApi = pollAPI,
            cookieProvider = cookieProvider,
            networkConfig = networkConfig,
            lireClientId = lireClientId,
            dataStore = dataStore,
            moshi = moshi,
        )

    internal fun provideRetrofitBuilder(
        basicOkHttpClient: a93,
        moshi: Moshi,
    ): jf4.b {
        // The string converter factory is registered before the Moshi-based one. The final lambda
        // creates each call on basicOkHttpClient, so every request goes through its interceptors,
        // including DataDome when it is enabled.
        return jf4.b()
            .g(basicOkHttpClient)
            .b(StringConverterFactory())
            .b(kt2.g(moshi))
            .f { request ->
                basicOkHttpClient.newCall(request)
            }
    }
}
