/*
 * Sets up the app process in two stages. attachBaseContext starts Statsig early from a cached or
 * freshly built user plus a bundled config. onCreate then pulls dependencies from the Hilt entry
 * point into the lateinit fields, starts Datadog, AppsFlyer, logging and analytics, and adds
 * observers to the process lifecycle. Last, it swaps in a new event tracker coordinator, reports
 * the AppsFlyer and regi ids through it, and registers a connectivity receiver. Each lateinit
 * field is set in onCreate before later steps use it, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.peltador.cooking

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import com.google.common.collect.ImmutableSet
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.EventTracker.Environment
import com.peltador.android.eventtracker.EventTrackerBuilder
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.android.performancetrackerclient.event.MetricsTracker
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.statsig.StatsigEnvironmentTier
import com.peltador.android.statsig.StatsigUserManager
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.nytuser.NytUser
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents
import com.peltador.cooking.features.timer.notification.TimerNotificationObserver
import com.peltador.cooking.integrations.ads.analytics.AdEventTracker
import com.peltador.analytics.AnalyticsManager
import com.peltador.cooking.integrations.datadog.dimodules.DatadogPostHiltInitializer
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import com.peltador.cooking.integrations.subauth.lifecycle.SubauthSessionRefreshObserver
import com.peltador.cooking.integrations.subauth.purr.PurrLoginManager
import com.peltador.cooking.integrations.subauth.purr.client.PurrConfigurationManager
import com.peltador.cooking.iterate.impl.RealIterateSurveyReporter
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.MyAppGlideModule
import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource
import com.peltador.cooking.pushanalytics.PushDeliveryAnalytics
import com.peltador.cooking.pushanalytics.PushDeliveryDispatchDelegate
import com.peltador.cooking.util.SupportEmailListener
import com.peltador.cooking.util.BuildType
import com.peltador.cooking.util.MainThreadCrashInterceptor
import com.statsig.androidsdk.OnDeviceEvalAdapter
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityFocusTracker
import unnamed.PushManager
import unnamed.AppLaunchTracker
import unnamed.AppLifecycleObserver
import unnamed.AppLogger
import unnamed.AppTheme
import unnamed.AppsFlyerIdTracker
import unnamed.CookingEntryPoint
import kotlinx.coroutines.Dispatchers
import unnamed.DatadogBuildAttributes
import unnamed.DatadogInitializer
import unnamed.DatadogMetadataProvider
import unnamed.Logger
import unnamed.DependencyContainer
import unnamed.EventBridge
import unnamed.EventName
import com.datadog.trace.core.scopemanager.ContinuableScopeManager
import unnamed.ExcludedPages
import unnamed.InitTiming
import unnamed.LifecycleEventsHolder
import unnamed.LogListener
import unnamed.MainThreadEventBus
import okhttp3.OkHttpClient
import unnamed.NetworkStatus
import androidx.appcompat.app.AppCompatDelegate
import unnamed.PendingDeeplinkListener
import unnamed.PurrClient
import unnamed.PushAnalytics
import unnamed.PushAnalyticsConfig
import unnamed.RumEt2EventCallback
import unnamed.Scopes
import unnamed.StatsigUserCache
import unnamed.SupportEmailDependencies
import unnamed.SurveyReporter
import unnamed.TagListener

/**
 * Several fields here are only written and handed to lifecycle or SDK registration. The field
 * itself just keeps the instance reachable from the application object.
 */
abstract class CookingApplication : Application() {

    lateinit var pushManager: PushManager
    lateinit var subauthSessionRefreshObserver: SubauthSessionRefreshObserver
    lateinit var loggingRemoteStreamManager: LoggingRemoteStreamManager
    lateinit var appLaunchPerformanceTracker: AppLaunchTracker
    lateinit var metricsTracker: MetricsTracker
    lateinit var appLifecycleObserver: AppLifecycleObserver
    lateinit var iterateSurveyReporter: SurveyReporter
    lateinit var statsigManager: StatsigUserManager
    lateinit var okHttpClient: OkHttpClient
    lateinit var newsletterNetworkDataSource: NewsletterNetworkDataSource
    lateinit var analyticsManager: AnalyticsManager
    lateinit var pendingDeeplink: PendingDeeplinkListener
    lateinit var networkStatus: NetworkStatus
    lateinit var appsflyerIdTracker: AppsFlyerIdTracker
    lateinit var rumEt2EventCallback: RumEt2EventCallback
    lateinit var networkConnectivityStatus: NetworkConnectivityStatus
    lateinit var datadogMetadataProvider: DatadogMetadataProvider
    lateinit var datadogPostHiltInitializer: DatadogPostHiltInitializer
    lateinit var purrClient: PurrClient
    lateinit var subAuthSetup: SubauthSetup
    lateinit var googleAgeSignalObserver: GoogleAgeSignalObserver
    lateinit var pushDeliveryAnalytics: PushDeliveryAnalytics
    lateinit var timerNotificationObserver: TimerNotificationObserver
    lateinit var appsFlyerKey: String
    lateinit var applicationScope: CoroutineScope
    lateinit var eventRecorder: ContinuableScopeManager
    lateinit var cookingPreferences: CookingPreferences
    lateinit var purrLoginManager: PurrLoginManager
    lateinit var supportEmailListener: SupportEmailListener
    lateinit var eventMilestoneStream: MainThreadEventBus
    lateinit var agentIdProvider: AgentIdProvider

    /**
     * Passed to the event tracker builder as its environment, so every coordinator built in
     * onCreate targets production.
     */
    val environment = Environment.PRODUCTION

    /**
     * Runs before onCreate and before the Hilt graph exists, so the early Statsig start can only
     * use plain platform APIs and static caches. Every failure path logs and returns, and the app
     * then starts without the early Statsig client.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Early Statsig start from the cached (or a freshly built) user and the bundled config
        val clientKey = Secrets.STATSIG_CLIENT_KEY.value()
        // StatsigUserCache.preferences is static, so it is opened once per process.
        // applicationContext can still be null this early, which is why the application itself is
        // the fallback context.
        if (StatsigUserCache.preferences == null) {
            StatsigUserCache.preferences = (applicationContext ?: this)
                .getSharedPreferences("statsig_user_cache", Context.MODE_PRIVATE)
        }
        val cachedUserJson = StatsigUserCache.preferences?.getString("user_json", null)
        // A cached JSON user is preferred. A deserialization error is logged and treated like no
        // cache, so the code falls through to building a new user.
        var user: StatsigUser? = if (cachedUserJson != null) {
            try {
                StatsigUserCache.deserialize(cachedUserJson)
            } catch (e: Exception) {
                Logger.warn(e, "StatsigUserCache: failed to deserialize cached user")
                null
            }
        } else {
            null
        }
        if (user == null) {
            // With no usable cache, a user is built from the device's Android id, or "unknown" if
            // that lookup returns null.
            val androidId = Settings.Secure.getString(contentResolver, "android_id")
            user = StatsigUser()
            user.customIDs = mapOf("agent_id" to (androidId ?: "unknown"))
            // A null versionName becomes "na", so appVersion is never null.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            user.appVersion = versionName ?: "na"
            // The tablet/phone split uses the smallest width in dp. For example, 600 or more gives
            // "tablet" and 411 gives "phone", whatever the orientation.
            val deviceType =
                if (resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone"
            user.custom = mapOf(
                "timezone" to TimeZone.getDefault().id,
                "device_type" to deviceType,
            )
        }
        // The tier name is stored in default preferences and must exactly match an enum constant
        // for valueOf. With nothing stored, the tier is Production.
        val tier = PreferenceManager.getDefaultSharedPreferences(this).getString("statsig_env_tier", null)
            ?.let { StatsigEnvironmentTier.valueOf(it) }
            ?: StatsigEnvironmentTier.Production
        // The bundled config is read as UTF-8 text in full. use closes the reader even if readText
        // throws.
        val bundledConfig = try {
            resources.openRawResource(R.raw.statsig_client_config_bundle)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: Exception) {
            Logger.error(e, "StatsigEarlyInit: failed to read bundled config resource")
            return
        }
        // On-device evaluation runs off the bundled config text, so gate values can be evaluated
        // before any network fetch finishes.
        val onDeviceEvalAdapter = try {
            OnDeviceEvalAdapter(bundledConfig)
        } catch (e: Exception) {
            Logger.error(e, "StatsigEarlyInit: failed to create OnDeviceEvalAdapter")
            return
        }
        // Values refresh automatically every 60 minutes, and diagnostics logging is off.
        val options = StatsigOptions(
            api = "https://www.newsapp.example/statsig",
            eventLoggingAPI = "https://www.newsapp.example/statsig",
            enableAutoValueUpdate = true,
            autoValueUpdateIntervalMinutes = 60.0,
            disableDiagnosticsLogging = true,
            onDeviceEvalAdapter = onDeviceEvalAdapter,
        )
        // Only Production maps to Tier.PRODUCTION. Every other stored tier runs as DEVELOPMENT.
        when (tier) {
            StatsigEnvironmentTier.Production -> options.setTier(Tier.PRODUCTION)
            else -> options.setTier(Tier.DEVELOPMENT)
        }
        // Starts asynchronously so attachBaseContext does not block on the network.
        Statsig.initializeAsync(this, clientKey, user, options = options)
    }

    /**
     * Order matters here: focus tracking and Datadog start before super.onCreate, and the
     * dependency graph is read only after super.onCreate has created the Hilt component.
     */
    override fun onCreate() {
        registerActivityLifecycleCallbacks(ActivityFocusTracker.INSTANCE)
        // reading the rules loads MainThreadCrashInterceptor
        MainThreadCrashInterceptor.rules
        Handler(Looper.getMainLooper()).post { }
        // Datadog starts before appStartMillis is taken, so its cost is left out of the
        // ApplicationOnCreate duration.
        DatadogInitializer.initialize(this)
        val appStartMillis = System.currentTimeMillis()
        super.onCreate()
        val application = Contexts.getApplication(this)
        // Throws IllegalStateException with that message when the application is not a Hilt
        // component holder. This stops the EntryPoints lookup below from running on a non-Hilt
        // application.
        Preconditions.checkState(
            application is GeneratedComponentManagerHolder,
            "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
            application.javaClass,
        )
        (application as GeneratedComponentManagerHolder).componentManager()
        // The entry point is cast to DependencyContainer, and every injected field below comes
        // from its providers through get().
        val dependencyContainer =
            EntryPoints.get(application, CookingEntryPoint::class.java) as DependencyContainer
        this.okHttpClient = dependencyContainer.createApiClient()
        this.analyticsManager = dependencyContainer.analyticsManager.get()
        this.networkStatus = dependencyContainer.networkStatus.get()
        this.networkConnectivityStatus = dependencyContainer.networkConnectivityStatus.get()
        this.purrClient = dependencyContainer.purrClient.get()
        this.cookingPreferences = dependencyContainer.cookingPreferencesProvider.get()
        this.purrLoginManager = dependencyContainer.purrLoginManager.get()
        this.applicationScope = dependencyContainer.applicationScope.get()
        this.eventRecorder = dependencyContainer.eventRecorder.get()
        // Built here from six providers rather than taken from the graph. It is registered for
        // activity callbacks at the very end of onCreate.
        this.supportEmailListener = SupportEmailListener(
            dependencyContainer.sessionProvider.get(),
            dependencyContainer.supportEmailHelperFactory.get(),
            dependencyContainer.sessionIdProvider.get(),
            SupportEmailDependencies.create(),
            dependencyContainer.applicationScope.get(),
            dependencyContainer.fcmTokenStringProvider.get(),
        )
        this.eventMilestoneStream = dependencyContainer.mainThreadEventBus.get()
        this.agentIdProvider = dependencyContainer.agentIdProvider.get()
        this.pushManager = dependencyContainer.apiModel.get()
        this.subauthSessionRefreshObserver =
            dependencyContainer.subauthSessionRefreshObserver.get()
        this.loggingRemoteStreamManager = dependencyContainer.loggingRemoteStreamManager.get()
        this.appLaunchPerformanceTracker = dependencyContainer.appLaunchTracker.get()
        // Starts with an empty set and is later added as a process lifecycle observer.
        this.metricsTracker = MetricsTracker(
            ImmutableSet.of(),
            dependencyContainer.eventSink.get(),
            dependencyContainer.performanceSink.get(),
            dependencyContainer.trackingScope.get()
        )
        this.iterateSurveyReporter = dependencyContainer.iterateSurveyReporterProvider.get()
        val subauthAnalytics = dependencyContainer.subauthAnalyticsHelper.get()
        val adObserver = dependencyContainer.adObserver.get()
        val adTracker = dependencyContainer.adTracker.get()
        val eventSink = dependencyContainer.eventSink.get()
        val sessionClock = dependencyContainer.sessionClock.get()
        // Bridges ad events into the same event sink, session clock and tracking scope that the
        // metrics tracker uses.
        val adEventBridge = EventBridge(eventSink, sessionClock, dependencyContainer.trackingScope.get())
        val cookingInternalScope = Scopes.scope
        // Theme state is initialized on the internal scope before the ad tracker is built on that
        // same scope.
        AppTheme.ensureInitialized(cookingInternalScope)
        AdEventTracker(adObserver, adTracker, adEventBridge, cookingInternalScope)
        this.appsFlyerKey = dependencyContainer.appsFlyerKey.get()
        // The cast throws ClassCastException if the provider returns another type. The listener is
        // later subscribed for AppsFlyer deep links.
        this.pendingDeeplink = dependencyContainer.pendingDeeplinkProvider.get() as PendingDeeplinkListener
        this.appsflyerIdTracker = dependencyContainer.appsflyerIdTracker.get()
        this.rumEt2EventCallback = dependencyContainer.rumEt2EventCallback.get()
        this.datadogMetadataProvider = dependencyContainer.datadogMetadataProvider.get()
        // Only constructed here. Its initialize call comes later, after the Datadog build
        // attributes are added, and that pair of calls is timed.
        this.datadogPostHiltInitializer = DatadogPostHiltInitializer(
            context = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(dependencyContainer.appContextModule)),
            deviceInfo = dependencyContainer.deviceInfo.get(),
            statsigClient = dependencyContainer.statsigClient.get(),
            statsigUserManager = dependencyContainer.statsigUserManager.get(),
            agentIdProvider = dependencyContainer.agentIdProvider.get(),
            applicationScope = dependencyContainer.applicationScope.get(),
        )
        this.subAuthSetup = dependencyContainer.subAuthSetup.get()
        this.googleAgeSignalObserver = dependencyContainer.googleAgeSignalObserver.get()
        this.pushDeliveryAnalytics = dependencyContainer.pushDeliveryAnalytics.get()
        this.timerNotificationObserver = dependencyContainer.timerNotificationObserver.get()
        // Created once: from now on a log-out clears the recently viewed recipes.
        dependencyContainer.recentlyViewedCleaner.get()
        val userStateManager = dependencyContainer.userStateManager.get()
        userStateManager.messages()
            .onEach { }
            .launchIn(applicationScope)
        // Fetched here but initialized only just before it is added as a lifecycle observer.
        statsigManager = dependencyContainer.statsigUserManager.get()
        newsletterNetworkDataSource = dependencyContainer.newsletterNetworkDataSource.get()
        appLifecycleObserver = dependencyContainer.appLifecycleObserver.get()
        // The home screen reloads its recently viewed recipes each time the app returns to the foreground.
        this.appLifecycleObserver.foregroundCallback = { LifecycleEventsHolder.lifecycleEventsState.value = ApplicationLifecycleEvents.TO_FOREGROUND }
        // Paired with the foreground callback, so the shared lifecycle state always holds
        // whichever transition happened last.
        appLifecycleObserver.backgroundCallback = { LifecycleEventsHolder.lifecycleEventsState.value = ApplicationLifecycleEvents.TO_BACKGROUND }
        // Measures the span from just before super.onCreate up to this point. For example, a start
        // at 1000 ms and this call at 1250 ms records 250.
        appLaunchPerformanceTracker.track(
            AppEvent.DaggerPerformanceEvent.ApplicationOnCreate(System.currentTimeMillis() - appStartMillis),
        )
        // The timed span covers adding build attributes and the post-Hilt Datadog initialization,
        // in that order.
        val datadogInitStartMillis = System.currentTimeMillis()
        DatadogBuildAttributes.addBuildAttributes(datadogMetadataProvider)
        datadogPostHiltInitializer.initialize()
        InitTiming.recordDuration(System.currentTimeMillis() - datadogInitStartMillis)
        // Release builds never force a night mode. Other builds use the stored flag: true gives 2
        // (MODE_NIGHT_YES) and false gives 1 (MODE_NIGHT_NO).
        if (!BuildType.isOneOf(BuildType.RELEASE)) {
            AppCompatDelegate.setDefaultNightMode(
                if (cookingPreferences.store.sharedPreferences.getBoolean("KEY_FORCE_DARK_MODE", false)) 2 else 1
            )
        }
        // The AppsFlyer SDK needs init with the key before start, and the deep link subscription
        // comes in between so that start can deliver to it.
        AppsFlyerLib.getInstance().init(appsFlyerKey, null, this)
        AppsFlyerLib.getInstance().subscribeForDeepLink(pendingDeeplink)
        AppsFlyerLib.getInstance().start(this)
        // The timer starts here and is stored on the tracker, so a later caller can stop it once
        // the app is interactive.
        appLaunchPerformanceTracker.timeToInteractiveTimer = appLaunchPerformanceTracker.startTimer(
            AppEvent.AppLaunchPerformanceEvent.TimeToInteractive("App Launch"),
        )
        // All observers below share the process lifecycle. One added after the process has started
        // gets catch-up events up to the current state.
        val lifecycle = ProcessLifecycleOwner.get()
            .lifecycle
        // initialize runs before the manager is added as an observer, so its lifecycle callbacks
        // find it already set up.
        this.statsigManager.initialize()
        lifecycle.addObserver(statsigManager)
        lifecycle.addObserver(googleAgeSignalObserver)
        lifecycle.addObserver(metricsTracker)
        lifecycle.addObserver(newsletterNetworkDataSource)
        AppLogger.listeners.addAll(arrayOf<LogListener>(TagListener()))
        // log filters saved by the logging dev settings
        val loggingContext = applicationContext
        // Filters saved by the logging dev settings. An empty or missing set becomes null through
        // takeIf, so {} gives null while {"Net"} stays as it is.
        val tagFilters = PreferenceManager.getDefaultSharedPreferences(loggingContext)
            .getStringSet("NYTLogger.tagFiltersKey", emptySet()) ?: emptySet()
        val messageFilters = PreferenceManager.getDefaultSharedPreferences(loggingContext)
            .getStringSet("NYTLogger.msgFiltersKey", emptySet()) ?: emptySet()
        AppLogger.tagFilters = tagFilters.takeIf { it.isNotEmpty() }
        AppLogger.messageFilters = messageFilters.takeIf { it.isNotEmpty() }
        loggingRemoteStreamManager.start()
        // Image loading shares the injected HTTP client, so its requests go through the same
        // client configuration.
        MyAppGlideModule.okHttpClient = okHttpClient
        purrLoginManager.initialize()
        applicationScope.launch(Dispatchers.IO) { }
        lifecycle.addObserver(pushManager)
        lifecycle.addObserver(timerNotificationObserver)
        lifecycle.addObserver(subauthSessionRefreshObserver)
        // The flag is read before it is overwritten with false. A fresh install sees true and
        // turns on debugMode below, and every later launch sees false.
        val isFirstLaunch = cookingPreferences.store.sharedPreferences.getBoolean("IS_FIRST_LAUNCH", true)
        cookingPreferences.store.putBoolean("IS_FIRST_LAUNCH", false)
        lifecycle.addObserver(appLifecycleObserver)
        lifecycle.addObserver(networkConnectivityStatus)
        val eventTrackerBuilder = EventTrackerBuilder(applicationContext as Application)
        eventTrackerBuilder.environment = environment
        eventTrackerBuilder.sourceApp = "newsappcooking-android"
        eventTrackerBuilder.debugMode = isFirstLaunch
        eventTrackerBuilder.agentIdProvider = { agentIdProvider.getAgentIdForET2() }
        // The builder may or may not already hold a set, so the event bus is either put in a new
        // set or added to the existing one.
        val extraSubscribers = eventTrackerBuilder.extraSubscribers
        if (extraSubscribers == null) {
            eventTrackerBuilder.extraSubscribers = mutableSetOf(eventMilestoneStream)
        } else {
            extraSubscribers.add(eventMilestoneStream)
        }
        // These builder settings change only when the Statsig parameter is on. Otherwise the
        // builder keeps its own values for them.
        if (StatsigCookingParameterStore.isET2SessionIdSyncEnabled) {
            eventTrackerBuilder.logEvents = true
            eventTrackerBuilder.excludedPages = ExcludedPages.EMPTY
            eventTrackerBuilder.userIdProvider = { }
        }
        // The coordinator is only built here. Starting it and publishing it both happen inside the
        // lock below.
        val coordinator = eventTrackerBuilder.build()
        // swap in the new coordinator, stopping the previous one
        synchronized(EventTracker) {
            // Stopping the old coordinator before starting the new one means two never run at
            // once. Publishing inside the lock lets code that also locks on EventTracker see
            // either the old or the new coordinator, never a half-done swap.
            EventTracker.coordinator.stop()
            coordinator.start()
            EventTracker.coordinator = coordinator
        }

        // Any exception from configuring push analytics is reported and swallowed, so the rest of
        // onCreate still runs.
        runCatching {
            PushAnalytics.configure(
                pushDeliveryAnalytics.application,
                // Delivery analytics on; the event names no last session (the event gate's event carries the session).
                PushAnalyticsConfig({ true }, { null }, { }, PushDeliveryDispatchDelegate(pushDeliveryAnalytics)),
            )
        }.onFailure {
            AppLogger.report(it, "push-analytics configure failed; push delivery unaffected")
        }

        // The remote log sink and the RUM callback join the event bus after the new coordinator is
        // started with that bus as a subscriber.
        eventMilestoneStream.pendingEvents.add(loggingRemoteStreamManager.logSink)
        eventMilestoneStream.pendingEvents.add(rumEt2EventCallback)
        (purrClient as PurrConfigurationManager).directivesFlow
            .onEach { }
            .launchIn(applicationScope)

        (iterateSurveyReporter as RealIterateSurveyReporter).resetAndInit()
        // A null UID is sent as an empty string, the same way a null regiId is.
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this) ?: ""
        // A null regiId is sent as an empty string.
        val regiId = appsflyerIdTracker.subAuthClient.getNytUser().regiId() ?: ""

        // Sent through the coordinator installed just above, with both ids nested under "user".
        EventTracker.trackEvent(
            PageContext(),
            EventName("appsflyer-id"),
            mapOf("user" to mapOf("appsflyer" to appsFlyerId, "regi" to regiId)),
        )
        // Registered last, after every dependency it was built from has been fetched.
        this.registerActivityLifecycleCallbacks(supportEmailListener)
        // The receiver listens for the platform connectivity-change broadcast.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // The RECEIVER_EXPORTED flag exists from API 33 (TIRAMISU). Older versions use the
        // overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.networkStatus, intentFilter, RECEIVER_EXPORTED)
        } else {
            this.registerReceiver(this.networkStatus, intentFilter)
        }
    }
}
