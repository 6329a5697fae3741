/*
 * Builds the subauth object graph by hand: every field below is an xy7 provider created through
 * ScopedProviders.create with an integer id, and SwitchingProvider.get turns that id into the
 * object it builds. Each branch pulls the objects it needs from other providers of the same outer
 * component and from appModule, which supplies the application, context, resources, keys and
 * app-supplied callbacks. Requests therefore travel down chains such as purchase manager to user
 * dao to Room database. Some branches do more than construct: two register activity lifecycle
 * callbacks, one launches a coroutine and one blocks on a DataStore read.
 */
package com.peltador.android.subauth.core.di

import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.Room

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.auth.network.NetworkUserDetailsFetcher
import com.peltador.android.subauth.core.auth.provider.crossapp.DefaultCrossAppLoginStore
import com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration
import com.peltador.android.subauth.core.auth.sessionRefresh.SessionRefreshManager
import com.peltador.android.subauth.core.auth.targeting.TargetingServiceImpl
import com.peltador.android.subauth.core.auth.targeting.TargetingStoreImpl
import com.peltador.android.subauth.core.auth.userdetails.UserDetails
import com.peltador.android.subauth.core.database.SubauthDatabase
import com.peltador.android.subauth.core.database.UserDao
import com.peltador.android.subauth.core.devsettings.DevSettingsTargetingService
import com.peltador.android.subauth.core.network.config.SubauthConfig
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.purchase.InAppMessageLifecycleCallbacks
import com.peltador.android.subauth.core.purchase.LoginLinkingManager
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.network.PurrClientImpl
import com.squareup.moshi.Moshi

import java.util.Objects

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import unnamed.AppCoroutineScope
import unnamed.ApplicationModule
import unnamed.ComplianceStore
import unnamed.ComplianceStoreImpl
import unnamed.ConnectivityMonitor
import unnamed.ConnectivityProvider
import unnamed.CookieHeaderInterceptor
import unnamed.CookieMonsterCache
import unnamed.CookieStore
import unnamed.CrossAppAnonStore
import unnamed.CrossAppAnonStoreImpl
import unnamed.CrossAppLoginJsonAdapter
import unnamed.CrossAppLoginStoreHolder
import unnamed.CrossAppPackages
import unnamed.CrossAppStore
import unnamed.DataDomeLogger
import unnamed.DataDomeSettings
import unnamed.DataDomeSettingsStore
import unnamed.DataDomeStore
import unnamed.EnvironmentHolder
import unnamed.GraphQLConfig
import unnamed.GraphQlClientBuilder
import unnamed.NetworkClient
import unnamed.NetworkModule
import unnamed.PreferencesEnvironmentHolder
import unnamed.PreferencesUserDataSource
import unnamed.ProvidersModule
import unnamed.PurchaseData
import unnamed.PurchaseDataImpl
import com.peltador.android.subauth.core.purchase.PurchaseLinkingImpl
import unnamed.PurrClient
import unnamed.PurrCookieStore
import unnamed.PurrDirectiveStore
import unnamed.PurrManager
import unnamed.PurrManagerConfig
import unnamed.PurrService
import unnamed.PurrStore
import unnamed.ScopedProviders
import unnamed.SecureStore
import unnamed.ServiceModule
import unnamed.SessionRefreshApi
import unnamed.SettingsModule
import unnamed.SubauthApp
import unnamed.SubauthCallFactory
import unnamed.SubauthDataStoreProvider
import unnamed.SubauthDependencyFunction
import unnamed.SubauthDependencyProviderImpl
import unnamed.SubauthModule
import unnamed.SubauthUserCallFactory
import unnamed.TargetingApi
import unnamed.TargetingDataStore
import com.peltador.android.subauth.core.auth.targeting.TargetingService
import unnamed.TransportCoroutineScope
import unnamed.UserDataRepository
import unnamed.UserDataStore
import unnamed.UserDetailsFetcher
import unnamed.UserGppParser
import unnamed.UserGppStore
import unnamed.UserSubscriptionStore
import unnamed.hra
import unnamed.ss7
import unnamed.xy7

/**
 * Holds one provider per object in the subauth graph; the provider branches read only appModule
 * and coroutineScope from the constructor arguments.
 */
class SubauthComponent(
    val subauthModule: SubauthModule,
    val applicationModule: ApplicationModule,
    val networkModule: NetworkModule,
    val settingsModule: SettingsModule,
    val serviceModule: ServiceModule,
    val coroutineScope: AppCoroutineScope,
    val appModule: SubauthDependencyProviderImpl
) {

    /**
     * Id 2 matches the SwitchingProvider branch that builds DataDomeSettings from the default
     * preferences and the forced-captcha key string; branch 1 adds that object to the OkHttp
     * interceptor list.
     */
    val dataDomeProvider: xy7<DataDomeSettings> = ScopedProviders.create(this, 2)

    /**
     * Id 1 builds the base OkHttpClient; the Retrofit builder (id 0) and the PurrService client
     * (id 35) both start from it.
     */
    val retrofitProvider: xy7<OkHttpClient> = ScopedProviders.create(this, 1)

    val moshiProvider: xy7<Moshi> = ScopedProviders.create(this, 3)

    /**
     * The Retrofit.Builder from id 0 carries no base URL; ids 28 and 31 set one before calling
     * build, and id 40 receives the builder together with the config.
     */
    val retrofitBuilderProvider: xy7<Retrofit.Builder> = ScopedProviders.create(this, 0)

    /**
     * Backs the preferences DataStore that is handed to the config, cookie, user, targeting and
     * purchase objects built below.
     */
    val cookieSourceProvider: xy7<DataStore<Preferences>> = ScopedProviders.create(this, 5)

    val configProvider: xy7<SubauthConfig> = ScopedProviders.create(this, 4)

    /**
     * Id 11 resolves the GraphQL server URL from the environment saved in the default preferences.
     */
    val subauthConfigProvider: xy7<GraphQLConfig> = ScopedProviders.create(this, 11)

    val environmentProvider: xy7<EnvironmentHolder> = ScopedProviders.create(this, 12)

    /**
     * Id 13 yields the one-element directive set that id 10 passes to the GraphQL client builder.
     */
    val privacyDirectivesProvider: xy7<Set<@JvmSuppressWildcards String>> = ScopedProviders.create(this, 13)

    val databaseProvider: xy7<SubauthDatabase> = ScopedProviders.create(this, 17)

    val subscriptionStoreProvider: xy7<UserSubscriptionStore> = ScopedProviders.create(this, 19)

    val listenerManagerProvider: xy7<SubauthListenerManager> = ScopedProviders.create(this, 20)

    /**
     * Id 18 builds NYTUserImpl; nytUserProvider (id 33) returns this same provider's value typed
     * as NYTUser.
     */
    val nytUserStoreProvider: xy7<NYTUserImpl> = ScopedProviders.create(this, 18)

    /**
     * Id 16 builds UserDao; ids 27 and 29 return its value again, so UserDao also fills the
     * UserDataRepository and CrossAppStore slots.
     */
    val userDaoProvider: xy7<UserDao> = ScopedProviders.create(this, 16)

    /**
     * Id 15 builds a CookieMonster, the CookieStore that most session, targeting and compliance
     * branches receive.
     */
    val sessionProvider: xy7<CookieStore> = ScopedProviders.create(this, 15)

    /**
     * Id 14 wraps the CookieStore in a CookieHeaderInterceptor for the GraphQL client;
     * purrProvider (id 36) is a different interceptor taken from the CookieStore itself.
     */
    val sessionRefreshProvider: xy7<Interceptor> = ScopedProviders.create(this, 14)

    val dataDomeStoreProvider: xy7<DataDomeStore> = ScopedProviders.create(this, 21)

    val dataDomeSettingsProvider: xy7<DataDomeSettingsStore> = ScopedProviders.create(this, 23)

    val dataDomeLoggerProvider: xy7<DataDomeLogger> = ScopedProviders.create(this, 24)

    val cookieStoreProvider: xy7<CookieMonsterCache> = ScopedProviders.create(this, 22)

    /**
     * Id 10 assembles the GraphQL NetworkClient, the transport for the user-details fetcher (id 9)
     * and for PurrClientImpl (id 45).
     */
    val networkClientProvider: xy7<NetworkClient> = ScopedProviders.create(this, 10)

    val connectivityProvider: xy7<ConnectivityProvider> = ScopedProviders.create(this, 25)

    val connectivityMonitorProvider: xy7<ConnectivityMonitor> = ScopedProviders.create(this, 26)

    val userDetailsDaoProvider: xy7<UserDetailsFetcher> = ScopedProviders.create(this, 9)

    val userDetailsStoreProvider: xy7<UserDataRepository> = ScopedProviders.create(this, 27)

    /**
     * Id 8 builds UserDetails; userCacheProvider (id 7) returns that value as a UserDataStore.
     */
    val userDetailsProvider: xy7<UserDetails> = ScopedProviders.create(this, 8)

    val userCacheProvider: xy7<UserDataStore> = ScopedProviders.create(this, 7)

    val graphQlServiceProvider: xy7<SessionRefreshApi> = ScopedProviders.create(this, 28)

    /**
     * Id 6 builds SessionRefreshManager, typed here as SecureStore, and registers it with the
     * application.
     */
    val secureStoreProvider: xy7<SecureStore> = ScopedProviders.create(this, 6)

    val crossAppStoreProvider: xy7<CrossAppStore> = ScopedProviders.create(this, 29)

    val targetingServiceProvider: xy7<TargetingApi> = ScopedProviders.create(this, 31)

    val targetingDataProvider: xy7<TargetingDataStore> = ScopedProviders.create(this, 32)

    /**
     * Id 30 picks between the dev-settings targeting service and TargetingServiceImpl, depending
     * on a stored override flag.
     */
    val loginStoreProvider: xy7<TargetingService> = ScopedProviders.create(this, 30)

    val nytUserProvider: xy7<NYTUser> = ScopedProviders.create(this, 33)

    val purrProvider: xy7<Interceptor> = ScopedProviders.create(this, 36)

    /**
     * Id 35 builds a Retrofit PurrService over a copy of the base client that also carries the
     * cookie store's interceptor.
     */
    val userManagerProvider: xy7<PurrService> = ScopedProviders.create(this, 35)

    val crossAppLoginStoreProvider: xy7<CrossAppLoginStoreHolder> = ScopedProviders.create(this, 37)

    val userSessionStoreProvider: xy7<CrossAppAnonStore> = ScopedProviders.create(this, 38)

    val subauthUserManagerProvider: xy7<SubauthUserManager> = ScopedProviders.create(this, 34)

    /**
     * Id 40 builds a TransportCoroutineScope from the Retrofit builder and the SubauthConfig.
     */
    val loginLinkingProvider: xy7<TransportCoroutineScope> = ScopedProviders.create(this, 40)

    val googleStoreFrontProvider: xy7<GoogleStoreFront> = ScopedProviders.create(this, 41)

    val purchaseDataProvider: xy7<PurchaseData> = ScopedProviders.create(this, 42)

    val purchaseManagerProvider: xy7<SubauthPurchaseManager> = ScopedProviders.create(this, 39)

    /**
     * Id 43 builds a LoginLinkingManager for the purchase manager and starts its login
     * observation.
     */
    val purchaseLinkingProvider: xy7<PurchaseLinkingImpl> = ScopedProviders.create(this, 43)

    val purrDirectiveStoreProvider: xy7<PurrDirectiveStore> = ScopedProviders.create(this, 46)

    val purrDirectiveProvider: xy7<UserGppParser> = ScopedProviders.create(this, 47)

    val purrDirectiveSourceProvider: xy7<UserGppStore> = ScopedProviders.create(this, 48)

    /**
     * Id 45 builds a PurrClientImpl, so the object returned under PurrStore is that client.
     */
    val purrStoreProvider: xy7<PurrStore> = ScopedProviders.create(this, 45)

    val complianceStoreProvider: xy7<ComplianceStore> = ScopedProviders.create(this, 49)

    /**
     * Id 50 creates a replaying shared flow of PrivacyConfiguration that PurrManagerImpl (id 44)
     * receives.
     */
    val privacyConfigProvider: xy7<MutableSharedFlow<PrivacyConfiguration>> = ScopedProviders.create(this, 50)

    val purrOverriderProvider: xy7<PurrDirectiveOverrider> = ScopedProviders.create(this, 51)

    /**
     * Id 52 wraps the CookieStore in a PurrCookieStore, typed here as PurrManager.
     */
    val purrManagerProvider: xy7<PurrManager> = ScopedProviders.create(this, 52)

    /**
     * Id 44 builds PurrManagerImpl from the Purr store, compliance store, privacy flow, overrider
     * and cookie-backed PurrManager.
     */
    val purrClientProvider: xy7<PurrClient> = ScopedProviders.create(this, 44)

    /**
     * Each read calls get on the provider; whether successive reads return one instance depends on
     * what ScopedProviders.create returns.
     */
    val nytUser: NYTUser
        get() = nytUserProvider.get()

    val purchaseManager: SubauthPurchaseManager
        get() = purchaseManagerProvider.get()

    val userManager: SubauthUserManager
        get() = subauthUserManagerProvider.get()

    /**
     * Builds the object for one provider id, reaching back into outerComponent for every
     * dependency, so a branch can trigger the construction of many others.
     */
    class SwitchingProvider<T>(
        val outerComponent: SubauthComponent,
        val providerId: Int
    ) : xy7<T> {

        // Each branch casts its result to T without a runtime check, because T is erased. An id
        // paired with the wrong field type therefore fails only where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (providerId) {
                // Retrofit tries converter factories in the order they are added, so hra() is
                // consulted before Moshi. The later callFactory call replaces the OkHttpClient
                // that client() installed as the call factory with a SubauthCallFactory wrapping
                // that client.
                0 -> {
                    val okHttpClient = outerComponent.retrofitProvider.get()
                    val moshi = outerComponent.moshiProvider.get()
                    val builder = Retrofit.Builder()
                    builder.client(okHttpClient)
                    builder.addConverterFactory(hra())
                    builder.addConverterFactory(MoshiConverterFactory.create(moshi))
                    builder.callFactory(SubauthCallFactory(okHttpClient))
                    return builder as T
                }

                // OkHttp runs application interceptors in list order: first the app-supplied
                // interceptors, then DataDomeSettings, then the DataDome SDK interceptor last. The
                // SDK interceptor is added only when a DataDome key is configured.
                1 -> {
                    val dependencies = outerComponent.appModule
                    val application = dependencies.application
                    val dataDomeSettings = outerComponent.dataDomeProvider.get()
                    val builder = OkHttpClient.Builder()
                    val interceptors = builder.interceptors()
                    interceptors.addAll(dependencies.okhttpInterceptors)
                    interceptors.add(dataDomeSettings)
                    val dataDomeKey = dependencies.dataDomeKey
                    if (dataDomeKey != null) {
                        // The SDK is set up with the application's own versionName, read from its
                        // PackageInfo with no extra flags.
                        val dataDomeSDKBuilder = DataDomeSDK.with(
                            application,
                            dataDomeKey,
                            application.packageManager.getPackageInfo(application.packageName, 0).versionName
                        )
                        interceptors.add(DataDomeInterceptor(application, dataDomeSDKBuilder))
                    }
                    return builder.build() as T
                }

                // Combines the default preferences with the string resource holding the forced
                // captcha key; requireNonNull throws at once if the preferences lookup returns
                // null.
                2 -> {
                    val context = outerComponent.appModule.context
                    val preferences = ss7.a(context)
                    val captchaKey = context.getString(com.peltador.cooking.R.string.subauth_force_datadome_captcha_key)
                    return DataDomeSettings(Objects.requireNonNull(preferences), captchaKey) as T
                }

                3 -> {
                    // Registers the JSON-object adapter before build; every Moshi-based converter
                    // and JSON adapter in the graph takes this instance.
                    val builder = Moshi.Builder()
                    builder.c(JsonObjectAdapter())
                    return builder.build() as T
                }

                // SubauthConfig needs resources; when appModule has none, this branch throws a
                // NullPointerException instead of returning null.
                4 -> {
                    val resources = outerComponent.appModule.resources
                    if (resources != null) {
                        val dataStore = outerComponent.cookieSourceProvider.get()
                        return SubauthConfig(resources, dataStore) as T
                    }
                    throw NullPointerException("Cannot return null from a non-@Nullable component method")
                }

                5 -> {
                    return SubauthDataStoreProvider.get(outerComponent.appModule.context) as T
                }

                // Collects the user store, the session-refresh Retrofit API, cookies, DataStore,
                // connectivity and listeners, plus the refresh config and client id from
                // appModule.
                6 -> {
                    val dependencies = outerComponent.appModule
                    val userDataStore = outerComponent.userCacheProvider.get()
                    val sessionRefreshApi = outerComponent.graphQlServiceProvider.get()
                    val cookieStore = outerComponent.sessionProvider.get()
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val sessionRefreshManager = SessionRefreshManager(
                        dependencies.resources,
                        sessionRefreshApi,
                        userDataStore,
                        cookieStore,
                        dependencies.sessionRefreshConfig,
                        dependencies.lireClientId,
                        connectivityMonitor,
                        dataStore,
                        listenerManager
                    )
                    // The manager is registered for activity lifecycle callbacks before it is
                    // returned, so the application holds a reference to it. This registration
                    // repeats each time the branch runs.
                    dependencies.application.registerActivityLifecycleCallbacks(sessionRefreshManager)
                    return sessionRefreshManager as T
                }

                7 -> {
                    return outerComponent.userDetailsProvider.get() as T
                }

                8 -> {
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    val userDetailsFetcher = outerComponent.userDetailsDaoProvider.get()
                    val userDataRepository = outerComponent.userDetailsStoreProvider.get()
                    val cookieStore = outerComponent.sessionProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    return UserDetails(dataStore, userDetailsFetcher, userDataRepository, cookieStore, listenerManager) as T
                }

                // The fetcher gets both the connectivity monitor and the connectivity provider,
                // along with the GraphQL network client and listener manager.
                9 -> {
                    val networkClient = outerComponent.networkClientProvider.get()
                    val connectivityProvider = outerComponent.connectivityProvider.get()
                    val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    return NetworkUserDetailsFetcher(networkClient, connectivityMonitor, connectivityProvider, listenerManager) as T
                }

                // Builds the GraphQL client; its interceptors are appended one at a time, so
                // requests see the cookie header interceptor first, then DataDomeStore, then
                // CookieMonsterCache.
                10 -> {
                    val dependencies = outerComponent.appModule
                    val graphQlConfig = outerComponent.subauthConfigProvider.get()
                    val environmentHolder = outerComponent.environmentProvider.get()
                    val privacyDirectives = outerComponent.privacyDirectivesProvider.get()
                    val cookieInterceptor = outerComponent.sessionRefreshProvider.get()
                    val dataDomeStore = outerComponent.dataDomeStoreProvider.get()
                    val cookieMonsterCache = outerComponent.cookieStoreProvider.get()
                    val builder = GraphQlClientBuilder(null)
                    builder.application = dependencies.application
                    // The server URL comes from branch 11, so changing the saved environment
                    // preference changes the endpoint the next time this branch runs.
                    builder.serverUrl = graphQlConfig.url
                    builder.clientInfoProvider = SubauthDependencyFunction(6, dependencies)
                    builder.directives = privacyDirectives
                    builder.headers = emptyMap()
                    builder.interceptors = builder.interceptors + cookieInterceptor
                    builder.interceptors = builder.interceptors + dataDomeStore
                    builder.interceptors = builder.interceptors + cookieMonsterCache
                    builder.environmentStore = environmentHolder
                    builder.doNotTrackFunc = graphQlConfig.doNotTrackFunc
                    // The client is switched on explicitly before build, with empty extra headers
                    // and the environment holder from branch 12.
                    builder.isEnabled = true
                    return builder.build() as T
                }

                // Reads the saved environment label from the default preferences and compares it
                // case-insensitively with each environment's label resource. For example, a stored
                // value whose text equals the staging label in any letter case selects staging.
                // Any value that matches no label leaves PRODUCTION.
                11 -> {
                    val dependencies = outerComponent.appModule
                    val context = dependencies.context
                    val preferences = ss7.a(context)
                    val preferenceKey = context.getString(com.peltador.cooking.R.string.subauth_graphql_env_pref)
                    var selectedName = preferences.getString(preferenceKey, null)
                    if (selectedName == null) {
                        selectedName = GraphQlEnvironment.PRODUCTION.labelRes.toString()
                    }
                    val resources = dependencies.resources
                    var environment: GraphQlEnvironment? = null
                    // The loop stops at the first environment whose label matches; otherwise the
                    // fallback below applies.
                    for (candidate in GraphQlEnvironment.values()) {
                        if (resources.getString(candidate.labelRes).equals(selectedName, ignoreCase = true)) {
                            environment = candidate
                            break
                        }
                    }
                    if (environment == null) {
                        environment = GraphQlEnvironment.PRODUCTION
                    }
                    Log.d("SUBAUTH", "Set Subauth GraphQL Env: $environment")
                    // The URL is the string resource of the chosen environment, paired with the
                    // app's do-not-track function.
                    val serverUrl = context.getString(environment.urlRes)
                    return GraphQLConfig(serverUrl, dependencies.doNotTrackFunc) as T
                }

                // Uses the same private SharedPreferences file that the compliance store (id 49)
                // reads, so both share one environment and compliance record.
                12 -> {
                    val sharedPreferences = outerComponent.appModule.application.getSharedPreferences(
                        "com.peltador.android.compliance.purr",
                        0
                    )
                    return PreferencesEnvironmentHolder(Objects.requireNonNull(sharedPreferences)) as T
                }

                13 -> {
                    return setOf("PrivacyDirectivesV2") as T
                }

                // The interceptor reads cookies from the CookieStore built in branch 15.
                14 -> {
                    val cookieStore = outerComponent.sessionProvider.get()
                    return CookieHeaderInterceptor(cookieStore) as T
                }

                // CookieMonster combines the app-supplied cookie manager, the user dao, the
                // DataStore and the default preferences.
                15 -> {
                    val dependencies = outerComponent.appModule
                    val userDao = outerComponent.userDaoProvider.get()
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    val preferences = ss7.a(dependencies.context)
                    return CookieMonster(dependencies.cookieManager, userDao, dataStore, Objects.requireNonNull(preferences)) as T
                }

                // UserDao sits on the Room database and the NYTUserImpl from branch 18.
                16 -> {
                    val database = outerComponent.databaseProvider.get()
                    val nytUserImpl = outerComponent.nytUserStoreProvider.get()
                    return UserDao(database, nytUserImpl) as T
                }

                // Opens the Room database file named subauth-database in the application context.
                17 -> {
                    val builder = Room.databaseBuilder(
                        outerComponent.appModule.application,
                        SubauthDatabase::class.java,
                        "subauth-database"
                    )
                    builder.e()
                    return builder.build() as T
                }

                // NYTUserImpl receives the app's subscription product, the subscription store,
                // listeners and the default preferences.
                18 -> {
                    val dependencies = outerComponent.appModule
                    val subscriptionStore = outerComponent.subscriptionStoreProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val subscriptionProduct = dependencies.subscriptionProduct
                    val preferences = ss7.a(dependencies.context)
                    return NYTUserImpl(subscriptionProduct, subscriptionStore, listenerManager, preferences) as T
                }

                19 -> {
                    val preferences = ss7.a(outerComponent.appModule.context)
                    return UserSubscriptionStore(Objects.requireNonNull(preferences)) as T
                }

                // Creates the listener manager that many branches receive; whether they share one
                // instance depends on the provider returned by ScopedProviders.create.
                20 -> {
                    return SubauthListenerManager(0) as T
                }

                21 -> {
                    return DataDomeStore(outerComponent.appModule.okhttp) as T
                }

                // CookieMonsterCache is built from the DataDome settings store and logger, both
                // backed by the default preferences and resources.
                22 -> {
                    val dataDomeSettingsStore = outerComponent.dataDomeSettingsProvider.get()
                    val dataDomeLogger = outerComponent.dataDomeLoggerProvider.get()
                    return CookieMonsterCache(dataDomeSettingsStore, dataDomeLogger) as T
                }

                23 -> {
                    val dependencies = outerComponent.appModule
                    val preferences = ss7.a(dependencies.context)
                    return DataDomeSettingsStore(Objects.requireNonNull(preferences), dependencies.resources) as T
                }

                24 -> {
                    val dependencies = outerComponent.appModule
                    val preferences = ss7.a(dependencies.context)
                    return DataDomeLogger(Objects.requireNonNull(preferences), dependencies.resources) as T
                }

                25 -> {
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    return ConnectivityProvider(listenerManager) as T
                }

                26 -> {
                    // The connectivity system service name is passed as a string and the result is
                    // cast to ConnectivityManager; a null service fails this cast.
                    val systemService = outerComponent.appModule.context.getSystemService("connectivity")
                    return ConnectivityMonitor(systemService as ConnectivityManager) as T
                }

                27 -> {
                    return outerComponent.userDaoProvider.get() as T
                }

                // Sets the base URL from SubauthConfig on the shared Retrofit builder, then
                // creates the SessionRefreshApi interface.
                28 -> {
                    val builder = outerComponent.retrofitBuilderProvider.get()
                    val config = outerComponent.configProvider.get()
                    builder.baseUrl(config.baseUrl())
                    return builder.build().create(SessionRefreshApi::class.java) as T
                }

                29 -> {
                    return outerComponent.userDaoProvider.get() as T
                }

                // Requires the application; without one this branch throws a NullPointerException.
                30 -> {
                    val application = outerComponent.appModule.application
                    if (application != null) {
                        val dataStore = outerComponent.cookieSourceProvider.get()
                        val targetingApi = outerComponent.targetingServiceProvider.get()
                        val cookieStore = outerComponent.sessionProvider.get()
                        val targetingDataStore = outerComponent.targetingDataProvider.get()
                        val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                        val overrideKey = application.getString(com.peltador.cooking.R.string.subauth_override_targeting_data)
                        // runBlocking suspends the calling thread until the DataStore emits its
                        // first preferences snapshot, so this branch blocks on disk I/O. A missing
                        // key reads as null, and null counts as false.
                        val useDevSettingsOverride = runBlocking(EmptyCoroutineContext) {
                            dataStore.data.first()[booleanPreferencesKey(overrideKey)]
                        }
                        // Example: with the override flag stored as true the dev-settings service
                        // is returned; with false or no entry, TargetingServiceImpl is built from
                        // the targeting API, cookies, targeting store and connectivity.
                        if (useDevSettingsOverride ?: false) {
                            return DevSettingsTargetingService(dataStore, application) as T
                        }
                        return TargetingServiceImpl(targetingApi, cookieStore, targetingDataStore, connectivityMonitor) as T
                    }
                    throw NullPointerException("Cannot return null from a non-@Nullable component method")
                }

                // The targeting server depends on the environment stored in the config: the value
                // LIRE_ENV_STG selects the staging URL resource, and any other value selects
                // production.
                31 -> {
                    val builder = outerComponent.retrofitBuilderProvider.get()
                    val config = outerComponent.configProvider.get()
                    val isStaging = config.environmentStore.environment.value == "LIRE_ENV_STG"
                    val resources = config.resources
                    val serverUrl = if (isStaging) {
                        resources.getString(com.peltador.cooking.R.string.subauth_targeting_server_stg)
                    } else {
                        resources.getString(com.peltador.cooking.R.string.subauth_targeting_server_prod)
                    }
                    builder.baseUrl(serverUrl)
                    return builder.build().create(TargetingApi::class.java) as T
                }

                32 -> {
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    return TargetingStoreImpl(dataStore) as T
                }

                33 -> {
                    return outerComponent.nytUserStoreProvider.get() as T
                }

                // Gathers the user, the Purr service, stores, targeting, cross-app stores and
                // appModule values into the SubauthUserManager.
                34 -> {
                    val dependencies = outerComponent.appModule
                    val application = dependencies.application
                    val user = outerComponent.nytUserProvider.get()
                    val purrService = outerComponent.userManagerProvider.get()
                    val userDataStore = outerComponent.userCacheProvider.get()
                    val cookieStore = outerComponent.sessionProvider.get()
                    val secureStore = outerComponent.secureStoreProvider.get()
                    val targetingService = outerComponent.loginStoreProvider.get()
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                    val crossAppLoginStore = outerComponent.crossAppLoginStoreProvider.get()
                    val crossAppAnonStore = outerComponent.userSessionStoreProvider.get()
                    val resources = dependencies.resources
                    // When appModule has no login provider config, the manager gets an empty
                    // provider map.
                    val loginProviders = dependencies.loginProviderConfig?.providers() ?: emptyMap()
                    val doNotTrackFunc = dependencies.doNotTrackFunc
                    // The Android ID is read from the secure settings through the application's
                    // content resolver.
                    val androidId = Settings.Secure.getString(application.contentResolver, "android_id")
                    val lireClientId = dependencies.lireClientId
                    val contentResolver = application.contentResolver
                    application.packageName
                    return SubauthUserManager(
                        resources,
                        user,
                        purrService,
                        connectivityMonitor,
                        userDataStore,
                        cookieStore,
                        secureStore,
                        loginProviders,
                        doNotTrackFunc,
                        androidId,
                        lireClientId,
                        targetingService,
                        dataStore,
                        listenerManager,
                        contentResolver,
                        crossAppLoginStore,
                        crossAppAnonStore
                    ) as T
                }

                // newBuilder copies the base client's settings into a separate builder, so adding
                // the cookie interceptor here leaves the base client from branch 1 unchanged. Only
                // the derived client is wrapped in SubauthUserCallFactory.
                35 -> {
                    val okHttpClient = outerComponent.retrofitProvider.get()
                    val moshi = outerComponent.moshiProvider.get()
                    val config = outerComponent.configProvider.get()
                    val cookieInterceptor = outerComponent.purrProvider.get()
                    val clientBuilder = okHttpClient.newBuilder()
                    clientBuilder.interceptors().add(cookieInterceptor)
                    val client = clientBuilder.build()
                    val builder = Retrofit.Builder()
                    builder.callFactory(SubauthUserCallFactory(client))
                    builder.addConverterFactory(hra())
                    builder.addConverterFactory(MoshiConverterFactory.create(moshi))
                    builder.baseUrl(config.baseUrl())
                    return builder.build().create(PurrService::class.java) as T
                }

                36 -> {
                    val cookieStore = outerComponent.sessionProvider.get()
                    return cookieStore.cookieInterceptor() as T
                }

                // An application whose package name matches none of the prefixes gets the NoOp
                // holder, and no key-value store or migration is created.
                37 -> {
                    val dependencies = outerComponent.appModule
                    val database = outerComponent.databaseProvider.get()
                    val moshi = outerComponent.moshiProvider.get()
                    val packageName = dependencies.application.packageName
                    // Each app of the family is recognised by its package name prefix.
                    val app = when {
                        packageName.startsWith("com.peltador.crossword", false) -> SubauthApp.Crossword
                        packageName.startsWith("com.peltador.wordgame", false) -> SubauthApp.Games
                        packageName.startsWith("com.peltador.cooking", false) -> SubauthApp.Cooking
                        packageName.startsWith("com.theathletic", false) -> SubauthApp.Sports
                        packageName.startsWith("com.peltador.android", false) -> SubauthApp.News
                        else -> null
                    }
                    if (app == null) {
                        return CrossAppLoginStoreHolder.NoOp as T
                    }
                    // For a matching app, the cross-app key-value store named cross-app-login is
                    // opened for the sibling packages and runs on the IO dispatcher. The migration
                    // moves data between that store and the Room cross-app login dao using the
                    // same app id and JSON adapter.
                    val appId = app.id
                    val jsonAdapter = CrossAppLoginJsonAdapter(moshi)
                    val context = dependencies.context
                    val packages = CrossAppPackages.forPackage(packageName)
                    val dispatcher = Dispatchers.IO
                    val store = DefaultCrossAppKeyValueStore(context, "cross-app-login", packages, dispatcher)
                    val crossAppLoginDao = database.crossAppLoginDao()
                    val migration = CrossAppLoginMigration(store, appId, jsonAdapter, crossAppLoginDao, dispatcher)
                    return DefaultCrossAppLoginStore(store, appId, jsonAdapter, migration) as T
                }

                // Uses the same prefix table as branch 37, so an app maps to the same SubauthApp
                // in both. An unmatched package gets CrossAppAnonStore.NoOp.
                38 -> {
                    val dependencies = outerComponent.appModule
                    val packageName = dependencies.application.packageName
                    val app = when {
                        packageName.startsWith("com.peltador.crossword", false) -> SubauthApp.Crossword
                        packageName.startsWith("com.peltador.wordgame", false) -> SubauthApp.Games
                        packageName.startsWith("com.peltador.cooking", false) -> SubauthApp.Cooking
                        packageName.startsWith("com.theathletic", false) -> SubauthApp.Sports
                        packageName.startsWith("com.peltador.android", false) -> SubauthApp.News
                        else -> null
                    }
                    if (app == null) {
                        return CrossAppAnonStore.NoOp as T
                    }
                    val context = dependencies.context
                    val packages = CrossAppPackages.forPackage(packageName)
                    val dispatcher = Dispatchers.IO
                    DefaultCrossAppKeyValueStore(context, "cross-app-anon", packages, dispatcher)
                    return CrossAppAnonStoreImpl() as T
                }

                // SubauthPurchaseManager takes the user, stores, cookie store, login-linking
                // transport, Google store front, Moshi, listeners, connectivity and purchase data.
                39 -> {
                    val dependencies = outerComponent.appModule
                    val user = outerComponent.nytUserProvider.get()
                    val userDataStore = outerComponent.userCacheProvider.get()
                    val cookieStore = outerComponent.sessionProvider.get()
                    val userDataRepository = outerComponent.userDetailsStoreProvider.get()
                    val crossAppStore = outerComponent.crossAppStoreProvider.get()
                    val secureStore = outerComponent.secureStoreProvider.get()
                    val loginLinkingStore = outerComponent.loginLinkingProvider.get()
                    val storeFront = outerComponent.googleStoreFrontProvider.get()
                    val moshi = outerComponent.moshiProvider.get()
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                    val purchaseData = outerComponent.purchaseDataProvider.get()
                    val packageName = dependencies.context.packageName
                    // Debug builds purchase under the release package name.
                    val storePackageName = if (packageName.endsWith(".debug", false)) packageName.dropLast(6) else packageName
                    val resources = dependencies.resources
                    val purchaseManager = SubauthPurchaseManager(
                        user,
                        userDataStore,
                        userDataRepository,
                        cookieStore,
                        crossAppStore,
                        secureStore,
                        loginLinkingStore,
                        connectivityMonitor,
                        storeFront,
                        storePackageName,
                        resources,
                        moshi,
                        dataStore,
                        listenerManager,
                        false,
                        false,
                        purchaseData
                    )
                    // The in-app message callbacks hold the purchase manager and are registered
                    // with the application each time this branch runs.
                    dependencies.application.registerActivityLifecycleCallbacks(
                        InAppMessageLifecycleCallbacks(purchaseManager, false)
                    )
                    return purchaseManager as T
                }

                40 -> {
                    val builder = outerComponent.retrofitBuilderProvider.get()
                    val config = outerComponent.configProvider.get()
                    return TransportCoroutineScope(builder, config) as T
                }

                41 -> {
                    return GoogleStoreFront(outerComponent.appModule.context) as T
                }

                42 -> {
                    outerComponent.networkClientProvider.get()
                    outerComponent.connectivityMonitorProvider.get()
                    outerComponent.listenerManagerProvider.get()
                    return PurchaseDataImpl() as T
                }

                // The launch runs on the purchase manager's own coroutine scope on the main
                // dispatcher. Observation of login changes therefore starts after this branch
                // returns and lasts as long as that scope.
                43 -> {
                    val purchaseManager = outerComponent.purchaseManagerProvider.get()
                    val user = outerComponent.nytUserProvider.get()
                    val dependencies = outerComponent.appModule
                    val loginLinking = LoginLinkingManager(purchaseManager)
                    purchaseManager.coroutineScope.launch(Dispatchers.Main) {
                        loginLinking.observeLoginChanges(user, dependencies)
                    }
                    return loginLinking as T
                }

                // PurrManagerImpl gets a new PurrManagerConfig and the default preferences, along
                // with the stores and flow from branches 45, 49, 50, 51 and 52.
                44 -> {
                    val dependencies = outerComponent.appModule
                    val purrStore = outerComponent.purrStoreProvider.get()
                    val complianceStore = outerComponent.complianceStoreProvider.get()
                    val privacyConfigFlow = outerComponent.privacyConfigProvider.get()
                    val overrider = outerComponent.purrOverriderProvider.get()
                    val purrManager = outerComponent.purrManagerProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val cookieStore = outerComponent.sessionProvider.get()
                    val purrManagerConfig = PurrManagerConfig()
                    val preferences = ss7.a(dependencies.context)
                    return PurrManagerImpl(
                        purrStore,
                        complianceStore,
                        privacyConfigFlow,
                        overrider,
                        purrManager,
                        preferences,
                        false,
                        listenerManager,
                        cookieStore,
                        purrManagerConfig
                    ) as T
                }

                // The Purr client uses the GraphQL network client, the app's request function and
                // client id, and the directive, GPP parser and GPP stores from branches 46 to 48.
                45 -> {
                    val dependencies = outerComponent.appModule
                    val networkClient = outerComponent.networkClientProvider.get()
                    val purrDirectiveStore = outerComponent.purrDirectiveStoreProvider.get()
                    val userGppParser = outerComponent.purrDirectiveProvider.get()
                    val userGppStore = outerComponent.purrDirectiveSourceProvider.get()
                    val listenerManager = outerComponent.listenerManagerProvider.get()
                    val connectivityMonitor = outerComponent.connectivityMonitorProvider.get()
                    val preferences = ss7.a(dependencies.context)
                    return PurrClientImpl(
                        networkClient,
                        connectivityMonitor,
                        dependencies.purrRequestFunc,
                        purrDirectiveStore,
                        userGppParser,
                        userGppStore,
                        dependencies.purrClientId,
                        preferences,
                        listenerManager
                    ) as T
                }

                46 -> {
                    return PurrDirectiveStore() as T
                }

                47 -> {
                    return UserGppParser() as T
                }

                48 -> {
                    return UserGppStore() as T
                }

                // Combines the compliance SharedPreferences file, the default preferences and the
                // CookieStore; requireNonNull throws at once if either preferences lookup returns
                // null.
                49 -> {
                    val dependencies = outerComponent.appModule
                    val cookieStore = outerComponent.sessionProvider.get()
                    return ComplianceStoreImpl(
                        Objects.requireNonNull(
                            dependencies.application.getSharedPreferences("com.peltador.android.compliance.purr", 0)
                        ),
                        Objects.requireNonNull(ss7.a(dependencies.context)),
                        cookieStore
                    ) as T
                }

                // With replay = 1, each new collector first receives the most recent
                // PrivacyConfiguration emitted, if there has been one.
                50 -> {
                    return MutableSharedFlow<PrivacyConfiguration>(replay = 1) as T
                }

                51 -> {
                    return PurrDirectiveOverrider(outerComponent.appModule.context) as T
                }

                52 -> {
                    val cookieStore = outerComponent.sessionProvider.get()
                    return PurrCookieStore(cookieStore) as T
                }

                // Builds the provider module output from the app coroutine scope, the user data
                // repository and a preferences-backed user data source over the DataStore.
                53 -> {
                    val userDataRepository = outerComponent.userDetailsStoreProvider.get()
                    val dataStore = outerComponent.cookieSourceProvider.get()
                    return ProvidersModule.provide(
                        outerComponent.coroutineScope,
                        userDataRepository,
                        PreferencesUserDataSource(dataStore)
                    ) as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }
}
