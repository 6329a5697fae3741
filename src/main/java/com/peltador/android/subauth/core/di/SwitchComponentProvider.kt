/*
 * Builds the objects of the subauth component on demand, one binding per integer id, behind the
 * InstanceProvider interface. Each branch asks the ResolverRegistry for its collaborators through
 * its lazy bindings, so building one object can pull in a chain of others: HTTP client, JSON
 * mapper, network config, settings store, cookies, listeners and more. Setup values such as the
 * application, context, resources and request headers come from component.logger. This class keeps
 * no state between calls, so caching a built object is left to whatever wraps the provider.
 */
package com.peltador.android.subauth.core.di

import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.sharedkeyvalue.internal.SharedKeyValueStore
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.auth.AuthClient
import com.peltador.android.subauth.core.auth.cookies.SubauthCookieProvider
import com.peltador.android.subauth.core.auth.network.AuthNetworkClient
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginRepository
import com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration
import com.peltador.android.subauth.core.auth.sessionRefresh.SessionRefresher
import com.peltador.android.subauth.core.auth.targeting.TargetingDataStore
import com.peltador.android.subauth.core.auth.targeting.TargetingService
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.database.SubauthDatabase
import com.peltador.android.subauth.core.database.SubauthDatabaseRepository
import com.peltador.android.subauth.core.devsettings.DevSettingsTargetingService
import com.peltador.android.subauth.core.network.config.SubauthNetworkConfig
import com.peltador.android.subauth.core.nytuser.NytUserStore
import com.peltador.android.subauth.core.purchase.LoginLinkingClient
import com.peltador.android.subauth.core.purchase.PurchaseEventSource
import com.peltador.android.subauth.core.purchase.storefront.StorefrontClient
import com.peltador.android.subauth.core.purr.PurrConsentManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.purr.network.PurrNetworkClient
import com.peltador.cooking.R

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ActivityTracker
import unnamed.AuthEventReporter
import unnamed.BasicConverterFactory
import unnamed.ByteSourceFactory
import unnamed.CaptchaOverrideInterceptor
import unnamed.CookieChangeWatcher
import unnamed.CookieHeaderInterceptor
import unnamed.CookieSharer
import unnamed.CookingCrossAppClients
import unnamed.CoroutineStarters
import unnamed.CrossAppAnonStore
import unnamed.CrossAppClients
import unnamed.CrossAppSerializer
import unnamed.DatabaseBuilders
import unnamed.DefaultHeadersInterceptor
import unnamed.DefaultPreferences
import unnamed.FlowFactory
import unnamed.GraphQlClientBuilder
import unnamed.GraphQlEndpoint
import unnamed.HeaderOverrides
import unnamed.HttpCallClient
import unnamed.HttpCallClientBuilder
import unnamed.HttpCallFactory
import unnamed.IndexedCallback
import unnamed.InstanceProvider
import unnamed.JsonConverterFactory
import unnamed.JsonMapper
import unnamed.JsonMapperBuilder
import unnamed.NetworkStatus
import unnamed.NoOpCrossAppAnon
import unnamed.NoOpCrossAppLogin
import unnamed.OverridesInterceptor
import unnamed.ParameterOverrides
import unnamed.ProvidesChecks
import unnamed.ProvisionChecks
import unnamed.PurchaseApiFactory
import unnamed.PurchaseSupportService
import unnamed.PurrPreferenceCache
import unnamed.PurrPreferences
import unnamed.PurrPreferencesParser
import unnamed.PurrRegulationParser
import unnamed.PurrTcfParser
import unnamed.ResolverRegistry
import unnamed.Resource_Factory
import unnamed.ServiceBuilder
import unnamed.SetFactory
import unnamed.SettingsStoreFactory
import unnamed.SetupCallback
import unnamed.SharedStoreOptions
import unnamed.SharingPackages
import unnamed.SubauthUserApi
import unnamed.TargetingApi
import unnamed.TextTrimming
import unnamed.UiDispatchers
import unnamed.UserAuthApi
import unnamed.UserPreferencesStore

/**
 * Holds the registry it resolves against and the fixed id that picks which object get builds; one
 * instance exists per binding, each with its own switchId.
 */
class SwitchComponentProvider<T>(private val component: ResolverRegistry, private val switchId: Int) : InstanceProvider<T> {
    // Each index builds one binding of the component.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The whole when result is cast to T at the end, and early returns cast on their own.
        // Because T is erased, a T that does not match the switchId goes unnoticed here and fails
        // with ClassCastException where the caller uses the value.
        return when (switchId) {
            0 -> {
                // The HTTP client and JSON mapper are resolved first because both feed the
                // converter and call-factory setup below.
                val client = component.lazyBinding1.get()
                val jsonMapper = component.lazyBinding3.get()
                val builder = ServiceBuilder()
                builder.callFactory = client
                val converterFactories = builder.converterFactories
                // Converters go into the list in this order: the basic converter first, then the
                // JSON converter built on the shared mapper.
                converterFactories.add(BasicConverterFactory())
                converterFactories.add(JsonConverterFactory.create(jsonMapper))
                // This assignment replaces the raw client set above, so the builder keeps the
                // HttpCallFactory wrapper. The builder is returned without a base URL; cases 28,
                // 31 and 40 set one on the builder from lazyBinding0 before calling build.
                builder.callFactory = HttpCallFactory(client, 0)
                builder
            }
            1 -> {
                val setup = component.logger
                val captchaInterceptor = component.captchaInterceptor.get()
                val builder = HttpCallClientBuilder()
                val interceptors = builder.interceptors
                // Interceptors run in insertion order: the setup's extra interceptors first, then
                // the captcha override, and the DataDome interceptor last.
                interceptors.addAll(setup.extraInterceptors)
                interceptors.add(captchaInterceptor)
                val application = setup.application
                val dataDomeKey = setup.dataDomeKey
                // DataDome is attached only when the setup supplies a key. With a null key the
                // client is built without it, and the package manager is never queried.
                if (dataDomeKey != null) {
                    val dataDome = DataDomeSDK.with(application, dataDomeKey,
                            application.packageManager.getPackageInfo(application.packageName, 0).versionName)
                    interceptors.add(DataDomeInterceptor(application, dataDome))
                }
                HttpCallClient(builder)
            }
            2 -> {
                val context = component.logger.context
                val preferences = DefaultPreferences.get(context)
                // The preference key comes from a string resource, so the interceptor checks the
                // default shared preferences under that resource's text.
                val key = context.getString(R.string.subauth_force_datadome_captcha_key)
                CaptchaOverrideInterceptor(preferences, key)
            }
            3 -> {
                val builder = JsonMapperBuilder()
                // The adapter is registered before the mapper is built, so every JSON conversion
                // that uses binding 3 can handle it.
                builder.add(JsonObjectAdapter())
                JsonMapper(builder)
            }
            4 -> {
                val resources = component.logger.resources
                // Without resources, no config can be built. The branch reports this through
                // ProvisionChecks.failOnNull and then falls through to a null result.
                if (resources != null) {
                    val settingsStore = component.lazyBinding5.get()
                    return SubauthNetworkConfig(resources, settingsStore) as T
                }
                ProvisionChecks.failOnNull("Cannot return null from a non-@Nullable component method")
                null
            }
            5 -> SettingsStoreFactory.create(component.logger.context)
            6 -> {
                val setup = component.logger
                val eventReporterSource = component.lazyBinding7.get()
                val userAuthApi = component.lazyBinding28.get()
                val cookies = component.lazyBinding15.get()
                val settingsStore = component.lazyBinding5.get()
                val networkStatus = component.lazyBinding26.get()
                val listeners = component.lazyBinding20.get()
                // The refresher is built from the user-auth API, event reporting, cookies, network
                // status, settings and listeners, plus the setup's refresh config and client app
                // id.
                val refresher = SessionRefresher(setup.resources, userAuthApi, eventReporterSource, cookies,
                        setup.refreshConfig, setup.clientAppId, networkStatus, settingsStore, listeners)
                // Registering the refresher as activity lifecycle callbacks lets it react to
                // activity changes. Each call to this branch registers another instance, so the
                // result must be built only once per application.
                setup.application.registerActivityLifecycleCallbacks(refresher)
                refresher
            }
            // Forwards to binding 8, so any request for id 7 gets the UserDetailsManager built
            // there.
            7 -> component.lazyBinding8.get()
            8 -> {
                val settingsStore = component.lazyBinding5.get()
                val authNetworkClient = component.lazyBinding9.get()
                val repository = component.lazyBinding27.get()
                val cookies = component.lazyBinding15.get()
                val listeners = component.lazyBinding20.get()
                // The user details manager shares the settings store, cookie provider and listener
                // manager with the other auth objects built here.
                UserDetailsManager(settingsStore, authNetworkClient, repository, cookies, listeners)
            }
            9 -> {
                val apiClient = component.lazyBinding10.get()
                val eventReporter = component.lazyBinding25.get()
                val networkStatus = component.lazyBinding26.get()
                val listeners = component.lazyBinding20.get()
                // Network calls, connectivity checks, event reporting and listener notification
                // all come together in this client.
                AuthNetworkClient(apiClient, networkStatus, eventReporter, listeners)
            }
            10 -> {
                val setup = component.logger
                // The endpoint from binding 11 supplies both the server URL and the request hook
                // applied below.
                val endpoint = component.lazyBinding11.get()
                val purrPreferences = component.lazyBinding12.get()
                val directiveNames = component.lazyBinding13.get()
                val cookieInterceptor = component.lazyBinding14.get()
                val headersInterceptor = component.lazyBinding21.get()
                val overridesInterceptor = component.lazyBinding22.get()
                val builder = GraphQlClientBuilder()
                builder.application = setup.application
                builder.serverUrl = endpoint.url
                // The numeric argument is kept as the code gives it. The setup object is passed so
                // the callback can read header values from it.
                builder.headerSource = SetupCallback(24, setup)
                builder.directiveNames = directiveNames
                builder.extraParameters = emptyMap()
                // The three interceptors are appended after whatever the builder already holds, in
                // the order cookie header, default headers, then overrides.
                builder.interceptors = builder.interceptors + cookieInterceptor + headersInterceptor + overridesInterceptor
                builder.userPreferences = purrPreferences
                builder.requestHook = endpoint.requestHook
                builder.enabled = true
                builder.build()
            }
            11 -> {
                val setup = component.logger
                val context = setup.context
                val preferences = DefaultPreferences.get(context)
                val key = context.getString(R.string.subauth_graphql_env_pref)
                // When nothing is stored under the key, the fallback string is used. Stored text
                // is matched against labels case-insensitively, so a value that differs from a
                // label only in letter case still selects that environment.
                val storedValue = preferences.getString(key, null)
                        ?: GraphQlEnvironment.PRODUCTION.labelRes.toString()
                val resources = setup.resources
                var environment: GraphQlEnvironment? = null
                // The search stops at the first environment whose label matches, so if two labels
                // compared equal, the earlier enum entry would win.
                for (candidate in GraphQlEnvironment.values()) {
                    if (resources.getString(candidate.labelRes).equals(storedValue, ignoreCase = true)) {
                        environment = candidate
                        break
                    }
                }
                // Unknown stored values fall back to production.
                if (environment == null) {
                    environment = GraphQlEnvironment.PRODUCTION
                }
                Log.d("SUBAUTH", "Set Subauth GraphQL Env: $environment")
                // The URL is read from the chosen environment's string resource and paired with
                // the setup's request headers.
                val url = context.getString(environment.urlRes)
                GraphQlEndpoint(url, setup.requestHeaders)
            }
            // Mode 0 opens a private preferences file. Binding 49 opens the same file name, so
            // both objects see the same stored values.
            12 -> PurrPreferences(component.logger.application.getSharedPreferences("com.peltador.android.compliance.purr", 0))
            13 -> {
                // The set holds a single directive name, which binding 10 passes on as the
                // client's directive names.
                val directiveNames = SetFactory.single("PrivacyDirectivesV2")
                ProvidesChecks.requireProvided(directiveNames)
                directiveNames
            }
            // The interceptor wraps the cookie provider from binding 15, the same provider the
            // other auth objects use.
            14 -> CookieHeaderInterceptor(1, component.lazyBinding15.get())
            15 -> {
                val setup = component.logger
                val repository = component.lazyBinding16.get()
                val settingsStore = component.lazyBinding5.get()
                val preferences = DefaultPreferences.get(setup.context)
                // The cookie provider combines the setup's cookie config with the database
                // repository, the settings store and the default preferences.
                SubauthCookieProvider(setup.cookieConfig, repository, settingsStore, preferences)
            }
            16 -> {
                val database = component.lazyBinding17.get()
                val userStore = component.lazyBinding18.get()
                // The repository needs both the database and the user store, so resolving it opens
                // the database through binding 17.
                SubauthDatabaseRepository(database, userStore)
            }
            17 -> {
                // The database is created under the fixed file name "subauth-database". Defaults
                // are applied to the builder before build.
                val builder = DatabaseBuilders.create(component.logger.application, SubauthDatabase::class.java, "subauth-database")
                builder.applyDefaults()
                builder.build()
            }
            18 -> {
                val setup = component.logger
                val userPreferences = component.lazyBinding19.get()
                val listeners = component.lazyBinding20.get()
                val preferences = DefaultPreferences.get(setup.context)
                // The user store takes the setup's subscription product, the user preferences
                // store, the listener manager and the default preferences.
                NytUserStore(setup.subscriptionProduct, userPreferences, listeners, preferences)
            }
            19 -> UserPreferencesStore(DefaultPreferences.get(component.logger.context))
            20 -> SubauthListenerManager()
            21 -> DefaultHeadersInterceptor()
            22 -> {
                val headerOverrides = component.lazyBinding23.get()
                val parameterOverrides = component.lazyBinding24.get()
                // Header and parameter overrides are kept as separate objects, and both are handed
                // to the single interceptor used by binding 10.
                OverridesInterceptor(headerOverrides, parameterOverrides)
            }
            23 -> {
                val setup = component.logger
                // Both override sources read the default preferences together with the setup's
                // resources.
                HeaderOverrides(DefaultPreferences.get(setup.context), setup.resources)
            }
            24 -> {
                val setup = component.logger
                ParameterOverrides(DefaultPreferences.get(setup.context), setup.resources)
            }
            25 -> AuthEventReporter(component.lazyBinding20.get())
            26 -> {
                // "connectivity" is the system service name for ConnectivityManager, and the cast
                // depends on that mapping.
                val manager = component.logger.context.getSystemService("connectivity") as ConnectivityManager
                NetworkStatus(manager)
            }
            // Ids 27 and 29 both forward to binding 16, so they resolve through the same
            // repository binding.
            27 -> component.lazyBinding16.get()
            28 -> {
                val builder = component.lazyBinding0.get()
                val config = component.lazyBinding4.get()
                // The base URL comes from the network config of binding 4 and is set just before
                // building the UserAuthApi.
                builder.baseUrl(config.baseUrl())
                builder.build().create(UserAuthApi::class.java)
            }
            29 -> component.lazyBinding16.get()
            30 -> {
                val application = component.logger.application
                // With no application, the branch reports failure through
                // ProvisionChecks.failOnNull and falls through to null, as case 4 does.
                if (application != null) {
                    val settingsStore = component.lazyBinding5.get()
                    val targetingApi = component.targetingApi.get()
                    val cookies = component.lazyBinding15.get()
                    val targetingDataStore = component.targetingDataStore.get()
                    val networkStatus = component.lazyBinding26.get()
                    val overrideKey = application.getString(R.string.subauth_override_targeting_data)
                    // The dev-settings flag is computed by blocking until the coroutine finishes
                    // with the settings store and override key. Its result is then cast to
                    // Boolean?.
                    val useDevSettingsOverride = CoroutineStarters.blockOn(EmptyCoroutineContext,
                            `SubauthModule$provideTargetingServiceProvider$useDevSettingsOverride$1`(settingsStore, overrideKey, null)) as Boolean?
                    if (useDevSettingsOverride == true) {
                        return DevSettingsTargetingService(settingsStore, application) as T
                    }
                    return TargetingService(targetingApi, cookies, targetingDataStore, networkStatus) as T
                }
                ProvisionChecks.failOnNull("Cannot return null from a non-@Nullable component method")
                null
            }
            31 -> {
                val builder = component.lazyBinding0.get()
                val config = component.lazyBinding4.get()
                // Staging is chosen only when the environment state is exactly "LIRE_ENV_STG". Any
                // other value, including null, uses the production targeting server.
                val isStaging = config.lireEnvironment.state.value == "LIRE_ENV_STG"
                val resources = config.resources
                val targetingServer = if (isStaging) {
                    resources.getString(R.string.subauth_targeting_server_stg)
                } else {
                    resources.getString(R.string.subauth_targeting_server_prod)
                }
                builder.baseUrl(targetingServer)
                builder.build().create(TargetingApi::class.java)
            }
            32 -> TargetingDataStore(component.lazyBinding5.get())
            33 -> component.lazyBinding18.get()
            34 -> {
                val setup = component.logger
                val sessionSource = component.lazyBinding33.get()
                val userApi = component.lazyBinding35.get()
                val eventReporterSource = component.lazyBinding7.get()
                val cookies = component.lazyBinding15.get()
                val userDetails = component.lazyBinding6.get()
                val sessionStore = component.lazyBinding30.get()
                val settingsStore = component.lazyBinding5.get()
                val listeners = component.lazyBinding20.get()
                val networkStatus = component.lazyBinding26.get()
                val crossAppLogin = component.crossAppLoginRepository.get()
                val crossAppAnon = component.crossAppAnonRepository.get()
                val resources = setup.resources
                val context = setup.application
                val analytics = setup.analyticsConfig
                // When no analytics config is set, the client gets an empty parameter map. The
                // cast to a string map is unchecked, so any mismatch would show up only when the
                // values are read.
                val parameters = if (analytics != null) analytics.state.fields as Map<String, String> else emptyMap()
                val requestHeaders = setup.requestHeaders
                // The "android_id" setting is read from the secure settings through the
                // application's content resolver and passed on to the auth client.
                val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                val clientAppId = setup.clientAppId
                val contentResolver = context.contentResolver
                context.packageName
                AuthClient(resources, sessionSource, userApi, networkStatus, eventReporterSource, cookies, userDetails,
                        parameters, requestHeaders, androidId, clientAppId, sessionStore, settingsStore, listeners,
                        contentResolver, crossAppLogin, crossAppAnon)
            }
            35 -> {
                val client = component.lazyBinding1.get()
                val jsonMapper = component.lazyBinding3.get()
                val config = component.lazyBinding4.get()
                val userAuthInterceptor = component.userAuthInterceptor.get()
                // The user-auth interceptor is added to a builder derived from the shared client.
                // The resulting separate client and a fresh ServiceBuilder serve only
                // SubauthUserApi.
                val clientBuilder = client.newBuilder()
                clientBuilder.interceptors.add(userAuthInterceptor)
                val authClient = HttpCallClient(clientBuilder)
                val builder = ServiceBuilder()
                builder.callFactory = HttpCallFactory(authClient, 1)
                val converterFactories = builder.converterFactories
                converterFactories.add(BasicConverterFactory())
                converterFactories.add(JsonConverterFactory.create(jsonMapper))
                builder.baseUrl(config.baseUrl())
                builder.build().create(SubauthUserApi::class.java)
            }
            36 -> {
                // The cast assumes binding 15 yields a SubauthCookieProvider. Any other type
                // throws ClassCastException here.
                val cookies = component.lazyBinding15.get() as SubauthCookieProvider
                CookieSharer(cookies, 1)
            }
            37 -> {
                val setup = component.logger
                val database = component.lazyBinding17.get()
                val jsonMapper = component.lazyBinding3.get()
                val packageName = setup.application.packageName
                // Only the listed apps take part in cross-app login.
                val crossAppClient = when {
                    packageName.startsWith("com.peltador.crossword") -> CrossAppClients.crossword
                    packageName.startsWith("com.peltador.wordgame") -> CrossAppClients.wordgame
                    packageName.startsWith("com.peltador.cooking") -> CookingCrossAppClients.cooking
                    packageName.startsWith("com.theathletic") -> CrossAppClients.athletic
                    packageName.startsWith("com.peltador.android") -> CrossAppClients.news
                    else -> null
                }
                if (crossAppClient == null) {
                    // Apps outside the list get the no-op login object, so nothing is opened in
                    // the database or the shared store.
                    return NoOpCrossAppLogin as T
                }
                val appId = crossAppClient.id
                val serializer = CrossAppSerializer(jsonMapper, 0)
                val context = setup.context
                val sharingPackages = SharingPackages.forPackage(packageName)
                val options = SharedStoreOptions.standard
                // The shared store is named "cross-app-login" and opened for the packages that
                // SharingPackages returns for this package.
                val store = SharedKeyValueStore(context, "cross-app-login", sharingPackages, options)
                val dao = database.crossAppDao()
                // The migration reads from the database's cross-app DAO and writes through the
                // same store, app id, serializer and options that the repository uses.
                val migration = CrossAppLoginMigration(store, appId, serializer, dao, options)
                CrossAppLoginRepository(store, appId, serializer, migration)
            }
            38 -> {
                val setup = component.logger
                val packageName = setup.application.packageName
                // The same prefix table as case 37 decides whether anonymous cross-app data is
                // supported.
                val crossAppClient = when {
                    packageName.startsWith("com.peltador.crossword") -> CrossAppClients.crossword
                    packageName.startsWith("com.peltador.wordgame") -> CrossAppClients.wordgame
                    packageName.startsWith("com.peltador.cooking") -> CookingCrossAppClients.cooking
                    packageName.startsWith("com.theathletic") -> CrossAppClients.athletic
                    packageName.startsWith("com.peltador.android") -> CrossAppClients.news
                    else -> null
                }
                if (crossAppClient == null) {
                    // Unlisted packages get the no-op anonymous store instead of
                    // CrossAppAnonStore.
                    return NoOpCrossAppAnon as T
                }
                val context = setup.context
                val sharingPackages = SharingPackages.forPackage(packageName)
                val options = SharedStoreOptions.standard
                SharedKeyValueStore(context, "cross-app-anon", sharingPackages, options)
                CrossAppAnonStore()
            }
            39 -> {
                val setup = component.logger
                val sessionSource = component.lazyBinding33.get()
                val eventReporterSource = component.lazyBinding7.get()
                val cookies = component.lazyBinding15.get()
                val repository = component.lazyBinding27.get()
                val userQueries = component.lazyBinding29.get()
                val userDetails = component.lazyBinding6.get()
                val purchaseApiFactory = component.purchaseApiFactory.get()
                val storefrontClient = component.storefrontClient.get()
                val jsonMapper = component.lazyBinding3.get()
                val settingsStore = component.lazyBinding5.get()
                val listeners = component.lazyBinding20.get()
                val networkStatus = component.lazyBinding26.get()
                val purchaseSupportService = component.purchaseSupportService.get()
                val packageName = setup.context.packageName
                // Debug builds report the release package name.
                val appPackage = if (packageName.endsWith(".debug")) TextTrimming.dropEnd(6, 0, packageName) else packageName
                val eventSource = PurchaseEventSource(sessionSource, eventReporterSource, repository, cookies, userQueries,
                        userDetails, purchaseApiFactory, networkStatus, storefrontClient, appPackage, setup.resources,
                        jsonMapper, settingsStore, listeners, purchaseSupportService)
                // A new ActivityTracker is registered on every call to this branch, as with the
                // refresher in case 6.
                setup.application.registerActivityLifecycleCallbacks(ActivityTracker())
                eventSource
            }
            40 -> {
                val builder = component.lazyBinding0.get()
                val config = component.lazyBinding4.get()
                PurchaseApiFactory(builder, config)
            }
            41 -> StorefrontClient(component.logger.context)
            42 -> {
                component.lazyBinding10.get()
                component.lazyBinding26.get()
                component.lazyBinding20.get()
                PurchaseSupportService()
            }
            43 -> {
                val eventSource = component.purchaseEventSource.get()
                val sessionSource = component.lazyBinding33.get()
                val setup = component.logger
                // The client is returned at once. The coroutine started on the event source's
                // scope with the main dispatcher does its work later, with the event source,
                // setup, linking client and session source.
                val loginLinking = LoginLinkingClient(eventSource)
                CoroutineStarters.startJob(eventSource.scope, UiDispatchers.main, null,
                        `SubauthModule$provideSubauthLoginLinkingAPI$1$1`(eventSource, setup, loginLinking, sessionSource, null), 2)
                loginLinking
            }
            44 -> {
                val setup = component.logger
                val purrNetworkClient = component.purrNetworkClient.get()
                val purrCache = component.purrCache.get()
                val purrEventStream = component.purrEventStream.get()
                val overrider = component.directiveOverrider.get()
                val cookieChangeWatcher = component.cookieChangeWatcher.get()
                val listeners = component.lazyBinding20.get()
                val cookies = component.lazyBinding15.get()
                val callback = IndexedCallback(27)
                // The consent manager gets the PURR network client, cache, event stream, directive
                // overrider and cookie watcher, along with the shared preferences, listeners and
                // cookies.
                val preferences = DefaultPreferences.get(setup.context)
                PurrConsentManager(purrNetworkClient, purrCache, purrEventStream, overrider, cookieChangeWatcher,
                        preferences, listeners, cookies, callback)
            }
            45 -> {
                val setup = component.logger
                val apiClient = component.lazyBinding10.get()
                val regulationParser = component.regulationParser.get()
                val tcfParser = component.tcfParser.get()
                val preferencesParser = component.preferencesParser.get()
                val listeners = component.lazyBinding20.get()
                val networkStatus = component.lazyBinding26.get()
                val preferences = DefaultPreferences.get(setup.context)
                // The setup's PURR request hook and source are passed next to three separate
                // parsers: regulation, TCF and preferences.
                PurrNetworkClient(apiClient, networkStatus, setup.purrRequestHook, regulationParser, tcfParser,
                        preferencesParser, setup.purrSource, preferences, listeners)
            }
            46 -> PurrRegulationParser()
            47 -> PurrTcfParser()
            48 -> PurrPreferencesParser()
            49 -> {
                val setup = component.logger
                val cookies = component.lazyBinding15.get()
                // The cache reads both the shared PURR preferences file and the default
                // preferences, and holds the cookie provider.
                PurrPreferenceCache(setup.application.getSharedPreferences("com.peltador.android.compliance.purr", 0),
                        DefaultPreferences.get(setup.context), cookies)
            }
            50 -> FlowFactory.sharedFlow(1, 0, null, 6)
            51 -> PurrDirectiveOverrider(component.logger.context)
            // The watcher is built on the cookie provider from binding 15, the same one the
            // consent manager receives.
            52 -> CookieChangeWatcher(component.lazyBinding15.get())
            // The settings store from binding 5 is wrapped in a ByteSourceFactory before being
            // passed with the repository binding and component.settings.
            53 -> Resource_Factory.newInstance(component.settings, component.lazyBinding27.get(), ByteSourceFactory(component.lazyBinding5.get()))
            else -> throw AssertionError(switchId)
        } as T
    }
}
