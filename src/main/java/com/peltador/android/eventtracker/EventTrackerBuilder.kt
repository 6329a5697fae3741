/*
 * Builds the event coordinator from a fluent configuration. Setters fill fields, and build
 * resolves environment and session-length overrides from dev settings before assembling a
 * TrackerConfiguration with app metadata and screen size. sourceApp must be set before build: a
 * blank value throws MissingRequiredParameter, and an unset one throws on lateinit access. The
 * agent id is only checked in a background coroutine, which can log a warning but never blocks or
 * fails the build.
 */
package com.peltador.android.eventtracker

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.devsettings.EventTrackerDevSettingsFactory.readSessionLengthOverride
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.model.Viewport
import com.peltador.cooking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.TrackerConfiguration
import java.util.concurrent.TimeUnit

class EventTrackerBuilder(private val application: Application) {
    /**
     * Reading this in build before sourceApp(...) or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceApp: String
    var environment: EventTracker.Environment = EventTracker.Environment.PRODUCTION
    /**
     * These batching and retry values have no setter and are passed unchanged into
     * TrackerConfiguration.
     */
    private val maxQueueSize: Int = 2500
    private val batchInterval: Long = 30
    private val batchIntervalUnit: TimeUnit = TimeUnit.SECONDS
    private val maxEventsPerBatch: Int = 1000
    private val retryInterval: Long = 5
    private val retryIntervalUnit: TimeUnit = TimeUnit.SECONDS
    var debugMode: Boolean = false
    var extraSubscribers: MutableSet<EventManagerSubscriber>? = null
    /**
     * The default provider returns null, so the background check in build logs a warning unless a
     * provider is set.
     */
    var agentIdProvider: suspend () -> String? = { null }

    /** Set by the Application; the event envelope has no user id field to take it yet. */
    var userIdProvider: (suspend () -> Unit)? = null
    /**
     * Fixed to ALL and passed as defaultDestination.
     */
    private val destination: EventTracker.Destination = EventTracker.Destination.ALL

    /**
     * Always yields null; no builder method replaces it.
     */
    private val deviceTokenLambda: suspend () -> String? = { null }
    /**
     * The 30-minute default is used unless a dev-setting override replaces both value and unit.
     */
    private val sessionTimeout: Long = 30
    private val sessionTimeoutUnit: TimeUnit = TimeUnit.MINUTES
    var logEvents: Boolean = false
    var excludedPages: List<String> = emptyList()
    /**
     * Takes the resolved values as parameters; package info and real display metrics are read on
     * each call, so metadata reflects the device at build time.
     */
    private fun getEventManager(
        environment: EventTracker.Environment,
        sessionTimeout: Long,
        sessionTimeoutUnit: TimeUnit
    ): DefaultEventCoordinator =
        DefaultEventCoordinator(
            EventCoordinatorDependencies(
                application,
                TrackerConfiguration(
                    environment,
                    batchInterval,
                    batchIntervalUnit,
                    retryInterval,
                    retryIntervalUnit,
                    maxQueueSize,
                    sessionTimeout,
                    sessionTimeoutUnit,
                    sourceApp,
                    debugMode,
                    agentIdProvider,
                    deviceTokenLambda,
                    Metadata(
                        application.packageName,
                        application.packageManager.getPackageInfo(application.packageName, 0).versionName
                            ?: "1.0.0",
                        application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode.toString(),
                        deviceType = if (application.resources.getBoolean(R.bool.is_tablet)) {
                            "tablet"
                        } else "mobile",
                        viewport = run {
                            // Real screen size in dp
                            val metrics = DisplayMetrics()
                            (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                                .defaultDisplay.getRealMetrics(metrics)
                            // Divides real pixel size by the system density and truncates, e.g.
                            // 1080x2400 px at density 2.75 gives 392x872.
                            Viewport(
                                (metrics.widthPixels / Resources.getSystem().displayMetrics.density).toInt(),
                                (metrics.heightPixels / Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }
                    ),
                    logEvents, excludedPages,
                    EventGateEnvironment.valueOf(environment.name),
                    maxEventsPerBatch,
                    eventGateSubjects = emptySet<String>(),
                    defaultDestination = destination,
                    sendAction = sendAction
                )
            ), extraSubscribers
        )

    /**
     * getEventManager reads this only when called, so the value given to sendAction(...) before
     * build is the one used.
     */
    private var sendAction: (suspend (Event) -> Unit)? = null

    fun build(): DefaultEventCoordinator {
        // Checked first, so a blank sourceApp fails before any coroutine starts or any preference
        // is read.
        if (sourceApp.isBlank()) throw MissingRequiredParameter("sourceApp")
        // Values coming from suspending providers are checked in the background.
        CoroutineScope(Dispatchers.IO).launch {
            // build has already returned by now, and this scope is not tied to any lifecycle; a
            // null or blank id only logs.
            if (agentIdProvider().isNullOrBlank()) {
                Timber.tag("ET2").w("Missing required parameter: agentId")
            }
        }

        // Dev setting override
        val setting =
            PreferenceManager.getDefaultSharedPreferences(application)
                .getString("et2.environment.override", null)

        // Log Dev Setting override
        setting?.let {
            Timber.tag("ET2").d("Dev Setting Override: Env: $it")
        }

        // Dev setting override
        val resolvedEnvironment = when (setting) {
            "PRODUCTION" -> EventTracker.Environment.PRODUCTION
            "STAGING" -> EventTracker.Environment.STAGING
            else -> this.environment
        }

        // Check for Session Length override
        val sessionLengthOverride = readSessionLengthOverride(application)
        // An override is taken as seconds, e.g. 90 gives a 90-second timeout instead of 30
        // minutes.
        val resolvedSessionTimeout = sessionLengthOverride ?: this.sessionTimeout
        val resolvedSessionTimeoutUnit =
            if (sessionLengthOverride != null) TimeUnit.SECONDS else this.sessionTimeoutUnit

        // The resolved values are passed in rather than written back, so the builder's own
        // environment and timeout fields stay unchanged.
        return this.getEventManager(resolvedEnvironment, resolvedSessionTimeout, resolvedSessionTimeoutUnit)
    }

    fun sourceApp(sourceApp: String) = apply { this.sourceApp = sourceApp }
    fun environment(environment: EventTracker.Environment) = apply { this.environment = environment }
    fun sendAction(sendAction: (suspend (Event) -> Unit)?) =
        apply { this.sendAction = sendAction }

    fun debugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }

    /**
     * Additional event subscribers handed to the event coordinator.
     */
    fun extraSubscribers(subscribers: Set<EventManagerSubscriber>?) = apply {
        // Copies into a new mutable set, so later changes to the caller's set don't reach the
        // builder; null clears it.
        this.extraSubscribers = subscribers?.toMutableSet()
    }

    fun agentIdProvider(provider: suspend () -> String?) =
        apply { this.agentIdProvider = provider }

    fun logEvents(waitSeconds: Boolean) =
        apply {
            // The boolean is stored as the logEvents flag that goes into TrackerConfiguration.
            this.logEvents = waitSeconds
        }

    fun excludedPages(pages: List<String>) =
        apply {
            this.excludedPages = pages
        }

    /**
     * The exception message is just the parameter name, e.g. "sourceApp".
     */
    class MissingRequiredParameter(parameter: String) : IllegalArgumentException(parameter)
}
