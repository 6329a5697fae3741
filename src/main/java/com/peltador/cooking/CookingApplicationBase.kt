/*
 * Sets up process-wide services when the app starts. In attachBaseContext it starts Statsig from a
 * cached or freshly built user and a config bundled in the app's resources, before any Hilt
 * binding is reached. onCreate then pulls every singleton through ApplicationEntryPoint into the
 * lateinit fields and wires them together: observers on the process lifecycle, logging filters and
 * sinks, the AppsFlyer SDK, a new EventTracker coordinator, push delivery analytics and a
 * connectivity broadcast receiver. Order matters because later steps read fields that are only
 * assigned inside the entry-point block.
 */
package com.peltador.cooking

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.android.performancetrackerclient.event.MetricsTracker
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.statsig.StatsigController
import com.peltador.android.statsig.StatsigEnvironmentTier
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.features.timer.notification.TimerNotificationObserver
import com.peltador.cooking.features.usm.UserStateManager
import com.peltador.cooking.integrations.ads.analytics.AdsAnalytics
import com.peltador.cooking.integrations.analytics.AnalyticsManager
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import com.peltador.cooking.integrations.subauth.SubauthAnalyticsHelper
import com.peltador.cooking.integrations.subauth.lifecycle.SubauthSessionRefreshObserver
import com.peltador.cooking.integrations.subauth.purr.PurrLoginManager
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource
import com.peltador.cooking.pushanalytics.DeliveryAnalyticsListener
import com.peltador.cooking.pushanalytics.PushDeliveryAnalytics
import com.peltador.cooking.util.BuildType
import com.peltador.cooking.util.MainThreadCrashInterceptor
import com.peltador.cooking.util.SupportEmailListener
import com.statsig.androidsdk.OnDeviceEvalAdapter
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import java.util.TimeZone
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityTracker
import unnamed.AppLaunchTracker
import unnamed.AppLogger
import unnamed.AppsFlyerIdTracker
import unnamed.BackgroundCallback
import unnamed.BooleanFlow
import unnamed.ConsoleLogSink
import unnamed.CoroutineContextKey
import unnamed.CoroutineScopeOwner
import unnamed.CoroutineUtils
import unnamed.DataStoreHolder
import unnamed.ErrorLogger
import unnamed.EventTracker2
import unnamed.EventType
import unnamed.HttpClientImpl
import unnamed.LifecycleCallbacks
import unnamed.LogSink
import unnamed.LoggerPreferences
import unnamed.NetworkStatus
import unnamed.PendingDeeplinkListener
import unnamed.PreferencesManager
import unnamed.PrivacyConfigSource
import unnamed.PushAnalyticsConfig
import unnamed.PushAnalyticsInitializer
import unnamed.PushLogAction
import unnamed.PushManager
import unnamed.PushNotifyAction
import unnamed.RumEt2Callback
import unnamed.ScreenViewTracker
import unnamed.StatsigLifetimeCallback
import unnamed.StatsigUserCache
import unnamed.SyncForegroundFunction0
import unnamed.ThemeManager

/**
 * Abstract base Application, so a concrete subclass supplies the rest of the app class and
 * inherits the startup sequence.
 */
abstract class CookingApplicationBase : Application() {

    /**
     * Each lateinit field is assigned in onCreate, most of them in the entry-point block. Reading
     * one earlier, including from attachBaseContext, throws UninitializedPropertyAccessException.
     */
    lateinit var applicationScope: CoroutineScopeOwner
    lateinit var supportEmailListener: SupportEmailListener
    lateinit var eventMilestoneStream: EventTracker2
    lateinit var agentIdProvider: AgentIdProvider
    lateinit var pushManager: PushManager
    lateinit var subauthSessionRefreshObserver: SubauthSessionRefreshObserver
    lateinit var loggingRemoteStreamManager: LoggingRemoteStreamManager
    lateinit var appLaunchPerformanceTracker: AppLaunchTracker
    lateinit var metricsTracker: MetricsTracker
    lateinit var appLifecycleObserver: LifecycleCallbacks
    lateinit var statsigManager: StatsigController
    lateinit var okHttpClient: HttpClientImpl
    lateinit var newsletterNetworkDataSource: NewsletterNetworkDataSource
    lateinit var analyticsManager: AnalyticsManager
    lateinit var pendingDeeplink: PendingDeeplinkListener
    lateinit var networkStatus: NetworkStatus
    lateinit var appsflyerIdTracker: AppsFlyerIdTracker
    lateinit var userStateManager: UserStateManager
    lateinit var networkConnectivityStatus: NetworkConnectivityStatus
    lateinit var rumEt2EventCallback: RumEt2Callback
    lateinit var googleAgeSignalObserver: GoogleAgeSignalObserver
    lateinit var pushDeliveryAnalytics: PushDeliveryAnalytics
    lateinit var appsFlyerKey: String
    lateinit var iterateSurveyReporter: ScreenViewTracker
    lateinit var timerNotificationObserver: TimerNotificationObserver

    lateinit var purrClient: PrivacyConfigSource
    lateinit var flagStream: BooleanFlow<Boolean>
    lateinit var cookingPreferences: CookingPreferences
    lateinit var purrLoginManager: PurrLoginManager
    lateinit var subauthSetup: SubauthSetup
    lateinit var dataStore: DataStoreHolder

    /**
     * Fixed to PRODUCTION and handed to the EventTracker builder; it is unrelated to the Statsig
     * tier chosen in attachBaseContext.
     */
    private val environment: EventTracker.Environment = EventTracker.Environment.PRODUCTION

    /**
     * Runs before onCreate, so Statsig initialization starts before Hilt injection and cannot use
     * any field of this class.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        val clientKey = Secrets.STATSIG_CLIENT_KEY.value()
        // The cache's preferences are opened once per process. applicationContext can still be
        // null this early, so the application object itself is used as the fallback context.
        if (StatsigUserCache.preferences == null) {
            StatsigUserCache.preferences = (applicationContext ?: this)
                .getSharedPreferences("statsig_user_cache", Context.MODE_PRIVATE)
        }
        // A missing key gives null, and JSON that fails to parse is logged and also turned into
        // null. Either way the device-built user below is used.
        val cachedUser = StatsigUserCache.preferences
            ?.getString("user_json", null)
            ?.let { json ->
                try {
                    StatsigUserCache.fromJson(json)
                } catch (e: Exception) {
                    AppLogger.warn(e, "StatsigUserCache: failed to deserialize cached user")
                    null
                }
            }
        // Without a readable cached user, build one from the device
        val user = cachedUser ?: run {
            // ANDROID_ID can be null, in which case agent_id becomes "unknown".
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            StatsigUser().apply {
                customIDs = mapOf("agent_id" to (androidId ?: "unknown"))
                appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: "na"
                custom = mapOf(
                    "timezone" to TimeZone.getDefault().id,
                    "device_type" to if (resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone",
                )
            }
        }
        // The tier string comes from app preferences and must match a StatsigEnvironmentTier
        // constant name exactly for valueOf. With no stored value, Production is used.
        val envConfig = PreferencesManager.get(this).getString(
            "statsig_env_tier",
            null,
        )
        val tier = if (envConfig != null) {
            StatsigEnvironmentTier.valueOf(envConfig)
        } else {
            StatsigEnvironmentTier.Production
        }
        // If the bundled config cannot be read or the adapter cannot be built, the method returns
        // after logging and Statsig.initializeAsync is not called from here.
        val bundleJson = try {
            resources.openRawResource(R.raw.statsig_client_config_bundle)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: Exception) {
            AppLogger.error(e, "StatsigEarlyInit: failed to read bundled config resource")
            return
        }
        val adapter = try {
            OnDeviceEvalAdapter(bundleJson)
        } catch (e: Exception) {
            AppLogger.error(e, "StatsigEarlyInit: failed to create OnDeviceEvalAdapter")
            return
        }
        val base = "https://www.publisher.example/statsig"
        // Network use is disabled, and the adapter built from the bundled JSON is passed as the
        // on-device evaluation source.
        val options = StatsigOptions(
            api = base,
            logEventUrl = base,
            enableAutoValueUpdate = true,
            overallEvaluationsSamplingRate = 60.0,
            disableNetwork = true,
            onDeviceEvalAdapter = adapter
        )
        // Maps the app's own tier enum onto the SDK Tier; the when covers both constants.
        when (tier) {
            StatsigEnvironmentTier.Development -> options.tier = Tier.DEVELOPMENT
            StatsigEnvironmentTier.Production -> options.tier = Tier.PRODUCTION
        }
        options.setLifetimeCallback(StatsigLifetimeCallback(9))
        Statsig.initializeAsync(this, clientKey, user, options = options)
    }

    override fun onCreate() {
        // Registered before super.onCreate and before the crash interceptor, so activity tracking
        // is in place from the very first callback.
        registerActivityLifecycleCallbacks(ActivityTracker.instance)

        MainThreadCrashInterceptor.install()
        // The start time is taken before super.onCreate, so the measured launch time covers
        // super.onCreate and all entry-point lookups below.
        val startTime = System.currentTimeMillis()
        super.onCreate()

        // EarlyEntryPoints.get reads from Hilt's early singleton component, which is available
        // before the regular application component has been injected.
        EarlyEntryPoints.get(this, ApplicationEntryPoint::class.java).apply {
            okHttpClient = okHttpClient()
            analyticsManager = analyticsManager()
            networkStatus = networkStatus()
            networkConnectivityStatus = networkConnectivityStatus()
            purrClient = purrClient()
            cookingPreferences = cookingPreferences()
            purrLoginManager = purrLoginManager()
            // applicationScope is assigned here, before launchIn uses it at the message flow
            // below. Moving that collection above this line would throw on the uninitialized
            // field.
            applicationScope = applicationScope()
            dataStore = dataStore()
            supportEmailListener = supportEmailListener()
            eventMilestoneStream = eventMilestoneStream()
            agentIdProvider = agentIdProvider()
            pushManager = pushManager()
            subauthSessionRefreshObserver = subauthSessionRefreshObserver()
            loggingRemoteStreamManager = loggingRemoteStreamManager()
            appLaunchPerformanceTracker = appLaunchPerformanceTracker()
            metricsTracker = metricsTracker()
            iterateSurveyReporter = iterateSurveyReporter()
            subauthAnalyticsHelper()
            adsAnalytics()
            appsFlyerKey = appsFlyerKey()
            pendingDeeplink = pendingDeeplink()
            appsflyerIdTracker = appsflyerIdTracker()
            rumEt2EventCallback = rumEt2EventCallback()
            subauthSetup = subauthSetup()
            googleAgeSignalObserver = googleAgeSignalObserver()
            pushDeliveryAnalytics = pushDeliveryAnalytics()
            timerNotificationObserver = timerNotificationObserver()

            userStateManager = userStateManager()
            // Each non-null in-app message is passed to showInAppMessage; null emissions are
            // skipped. Collection runs for the lifetime of applicationScope.
            userStateManager.messages().onEach { message ->
                message?.let { showInAppMessage(it) }
            }.launchIn(applicationScope)

            flagStream = flagStream()

            statsigManager = statsigManager()

            newsletterNetworkDataSource = newsletterNetworkDataSource()

            // Start and stop actions are set on the observer here, but they only take effect once
            // it is added to the process lifecycle further down.
            appLifecycleObserver = appLifecycleObserver().also {
                it.onStartAction = SyncForegroundFunction0(this@CookingApplicationBase)
                it.onStopAction = BackgroundCallback(this@CookingApplicationBase)
            }
        }

        // Track app launch after dagger initliaizeation
        val endTime = System.currentTimeMillis()
        // A difference in wall-clock milliseconds, e.g. a start of 1000 and an end of 1180 reports
        // 180.
        val timeElapsed = (endTime - startTime)
        appLaunchPerformanceTracker.trackEvent(AppEvent.DaggerPerformanceEvent.ApplicationOnCreate(timeElapsed))

        // Setup Night Mode initially based on shared preferences
        if (!BuildType.isInArray(BuildType.RELEASE)) {
            ThemeManager.setNightMode(
                if (cookingPreferences.store.sharedPreferences.getBoolean("KEY_FORCE_DARK_MODE", false)) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                },
            )
        }

        // Initialized with the injected key and no conversion listener. The deep link subscription
        // is made before start so pendingDeeplink is registered when the SDK begins.
        AppsFlyerLib.getInstance().apply {
            init(appsFlyerKey, null, this@CookingApplicationBase)
            subscribeForDeepLink(pendingDeeplink)
            start(this@CookingApplicationBase)
        }

        // Once we have interactive (UI) time, we end the performance tracking
        appLaunchPerformanceTracker.end(AppEvent.AppLaunchPerformanceEvent.TimeToInteractive("App Launch"))

        // Observers added to the process lifecycle are brought up to its current state and then
        // follow foreground and background changes for the whole process.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Statsig values are refreshed once now, before the manager starts receiving lifecycle
        // events.
        statsigManager.refresh()
        lifecycle.addObserver(statsigManager)
        lifecycle.addObserver(googleAgeSignalObserver)
        lifecycle.addObserver(metricsTracker)
        lifecycle.addObserver(newsletterNetworkDataSource)

        // Adds a console sink to ErrorLogger alongside any sinks that are already registered.
        ErrorLogger.sinks.addAll(arrayOf<LogSink>(ConsoleLogSink()))

        // Empty filter sets are stored as null, i.e. no filtering
        val tagFilters = LoggerPreferences.get(applicationContext)
            .getStringSet("NYTLogger.tagFiltersKey", emptySet()) ?: emptySet()
        val msgFilters = LoggerPreferences.get(applicationContext)
            .getStringSet("NYTLogger.msgFiltersKey", emptySet()) ?: emptySet()
        // An empty stored set becomes null, e.g. {} gives null, while {"net"} is kept as the
        // filter.
        ErrorLogger.tagFilters = tagFilters.ifEmpty { null }
        ErrorLogger.messageFilters = msgFilters.ifEmpty { null }

        loggingRemoteStreamManager.start()

        // Gives the Glide module the same HTTP client instance used elsewhere in the app.
        com.peltador.cooking.models.MyAppGlideModule.okHttpClient = okHttpClient

        purrLoginManager.initialize()

        // Topic cache pruning runs on the IO dispatcher in applicationScope, so it does not hold
        // up onCreate.
        applicationScope.launch(Dispatchers.IO) {
            pruneTopicCache(this@CookingApplicationBase)
        }

        lifecycle.addObserver(pushManager)
        lifecycle.addObserver(timerNotificationObserver)
        lifecycle.addObserver(subauthSessionRefreshObserver)

        // The flag is read before it is overwritten. The first launch therefore sees true (the
        // default) and every later launch sees false. The value feeds firstLaunch below.
        val isFirstAppLaunch =
            cookingPreferences.store.sharedPreferences.getBoolean("IS_FIRST_LAUNCH", true)
        cookingPreferences.store.putBoolean("IS_FIRST_LAUNCH", false)

        // Hands the analytics manager to CoroutineUtils through a static field.
        CoroutineUtils.analyticsManager = analyticsManager

        lifecycle.addObserver(appLifecycleObserver)
        lifecycle.addObserver(networkConnectivityStatus)

        // Builds a new EventTracker coordinator that tags events with this app's source name and
        // takes the agent id lazily from agentIdProvider.
        val et2 = EventTracker.Builder(applicationContext as Application).apply {
            environment = this@CookingApplicationBase.environment
            sourceApp = "recipes-android"
            firstLaunch = isFirstAppLaunch
            agentIdSupplier = { agentIdProvider.getAgentId() }
            // If the builder has no listener set yet, a new set holding eventMilestoneStream is
            // created instead of adding to null.
            milestoneListeners?.add(eventMilestoneStream) ?: run {
                milestoneListeners = mutableSetOf(eventMilestoneStream)
            }

            // Session-id sync is configured only when the Statsig parameter is on at this moment.
            // Otherwise the builder's session-id settings are left untouched.
            if (StatsigCookingParameterStore.isET2SessionIdSyncEnabled) {
                sessionIdSyncEnabled = true
                sessionIdContext = CoroutineContextKey
                sessionIdProvider = {
                    rumEt2EventCallback.sessionId()
                }
            }
        }.build()

        // Swap in the new coordinator, stopping the previous one
        synchronized(EventTracker) {
            // Stopping the old coordinator, starting the new one and assigning it all happen under
            // the EventTracker monitor, so these three steps are never interleaved with other code
            // that locks the same monitor.
            EventTracker.coordinator.stop()
            et2.start()
            EventTracker.coordinator = et2
        }

        val deliveryAnalytics = pushDeliveryAnalytics
        // Any exception from configuring push analytics is logged, and onCreate continues to the
        // remaining steps.
        runCatching {
            PushAnalyticsInitializer.configure(
                deliveryAnalytics.application,
                PushAnalyticsConfig(
                    BackgroundCallback(3),
                    PushLogAction(1),
                    PushNotifyAction(0),
                    DeliveryAnalyticsListener(deliveryAnalytics),
                ),
            )
        }.onFailure { t ->
            ErrorLogger.error(t, "push-analytics configure failed; push delivery unaffected")
        }

        // The remote logging and RUM callbacks are added to the milestone stream after the new
        // coordinator, which has that stream as a milestone listener, has started.
        val listener = loggingRemoteStreamManager.milestoneListener
        eventMilestoneStream.listeners.add(listener)
        eventMilestoneStream.listeners.add(rumEt2EventCallback)

        // Each emitted privacy configuration is forwarded to the analytics manager for as long as
        // applicationScope is active.
        purrClient.privacyConfigurations().onEach { privacyConfiguration ->
            analyticsManager.updatePrivacyConfiguration(privacyConfiguration)
        }.launchIn(applicationScope)
        iterateSurveyReporter.start()

        val idTracker = appsflyerIdTracker
        // A null AppsFlyer UID or a null regi id is sent as an empty string, so the custom event
        // always carries both keys.
        AppsFlyerLib.getInstance().getAppsFlyerUID(this).run {
            val afid = this ?: ""
            EventTracker.dispatchEvent(
                PageContext(0),
                EventType.Custom("appsflyer-id"),
                mapOf(
                    "user" to mapOf(
                        "appsflyer" to afid,
                        "regi" to (idTracker.subauth.currentUser().regiId() ?: ""),
                    ),
                ),
            )
        }

        // Registered at the end of onCreate, unlike ActivityTracker, so it sees only activity
        // callbacks that happen after startup.
        registerActivityLifecycleCallbacks(supportEmailListener)

        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION).also {
            // From API 33 the overload taking an export flag is used, with RECEIVER_EXPORTED.
            // Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(networkStatus, it, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(networkStatus, it)
            }
        }
    }

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationEntryPoint {
        fun appsflyerIdTracker(): AppsFlyerIdTracker

        fun okHttpClient(): HttpClientImpl

        fun iterateSurveyReporter(): ScreenViewTracker

        fun appLaunchPerformanceTracker(): AppLaunchTracker

        fun networkConnectivityStatus(): NetworkConnectivityStatus

        fun agentIdProvider(): AgentIdProvider

        fun cookingPreferences(): CookingPreferences

        fun purrLoginManager(): PurrLoginManager

        fun rumEt2EventCallback(): RumEt2Callback

        fun googleAgeSignalObserver(): GoogleAgeSignalObserver

        fun newsletterNetworkDataSource(): NewsletterNetworkDataSource

        fun supportEmailListener(): SupportEmailListener

        fun subauthAnalyticsHelper(): SubauthAnalyticsHelper

        fun pushManager(): PushManager

        fun appLifecycleObserver(): LifecycleCallbacks

        fun analyticsManager(): AnalyticsManager

        fun pendingDeeplink(): PendingDeeplinkListener

        fun purrClient(): PrivacyConfigSource

        fun loggingRemoteStreamManager(): LoggingRemoteStreamManager

        fun adsAnalytics(): AdsAnalytics

        fun metricsTracker(): MetricsTracker

        fun timerNotificationObserver(): TimerNotificationObserver

        fun dataStore(): DataStoreHolder

        fun eventMilestoneStream(): EventTracker2

        fun subauthSetup(): SubauthSetup

        fun networkStatus(): NetworkStatus

        fun flagStream(): BooleanFlow<Boolean>

        fun applicationScope(): CoroutineScopeOwner

        fun userStateManager(): UserStateManager

        fun statsigManager(): StatsigController

        fun subauthSessionRefreshObserver(): SubauthSessionRefreshObserver

        fun pushDeliveryAnalytics(): PushDeliveryAnalytics

        fun appsFlyerKey(): String
    }
}
