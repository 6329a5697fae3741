package com.peltador.android.statsig

import android.app.Activity
import android.app.Application
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.override.OverrideStore
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.ParameterStoreEvaluationOptions
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.StatsigUserCache
import kotlinx.coroutines.CoroutineScope
import unnamed.FreshnessState
import unnamed.JsonFlattener
import unnamed.ParameterMetadata
import unnamed.UserSource

/**
 * Builds the StatsigUser, runs the first SDK update on the first activity creation, and tracks
 * freshness in a state machine: Idle, then Failed or Updated. Updated is never left.
 */
class StatsigUserManager(
    private val application: Application,
    tag: String,
    private val overrideStore: OverrideStore,
    val scope: CoroutineScope,
    tier: StatsigEnvironmentTier,
    val userHolder: StateFlow<UserSource>
    ) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    var user: StatsigUser? = null

    /**
     * Only initialize() writes this, so elapsedSinceLastUpdate() measures time since initialize().
     * Other threads read it from coroutines.
     */
    @Volatile
    private var lastUpdateRealtime: Long = 0L

    // This will emit freshness state updates. Thread safe freshness updates.
    private val _stateFlow = MutableStateFlow<FreshnessState>(FreshnessState.Idle)

    // Listen to the preference store, check if someone override agent id, if so, push to Statsig
    private val prefsListener = AgentIdOverrideListener(this@StatsigUserManager)

    /**
     * Makes the initializer and first update run once, even when several activities are created.
     */
    private val firstActivityCreated = AtomicBoolean(false)



    /**
     * Build a [StatsigUser] from the given [UserSource].
     *
     * 1. Start with raw attributes, then merge targetingJson on top.
     * 2. The agent id in customIDs can be overridden from the preference store.
     */
    fun buildUser(state: UserSource): StatsigUser {
        val customMap = mutableMapOf<String, String>()


        // Attributes: Map -> JSON -> flatten -> Map -> merge into customMap
        val attributesStr = state.attributes
        // Unlike targetingJson, a malformed attributes string is not caught here, so the
        // JSONException propagates out of buildUser.
        val flattenAttributes =
            JsonFlattener.flatten(JSONObject(attributesStr), "", ".")
        if (flattenAttributes.isNotEmpty()) {
            customMap.putAll(flattenAttributes)
        }

        // TargetingJson: JSON string -> flatten -> Map -> merge into customMap
        val targetingJsonStr = state.targetingJson
        val flattenTargeting = try {
            // Keys get a "targeting_api_data." prefix. This is merged after attributes, so it wins
            // on a key clash. The country lookup below depends on this prefix.
            JsonFlattener.flatten(JSONObject(targetingJsonStr), "targeting_api_data", ".")
        } catch (e: JSONException) {
            Timber.e(e, "Statsig Could not flatten string into map. $targetingJsonStr")
            emptyMap()
        }
        if (flattenTargeting.isNotEmpty()) {
            customMap.putAll(flattenTargeting)
        }

        // Device info
        customMap["timezone"] = TimeZone.getDefault().id
        val screenSize = PointF()
        val displayMetrics = application.resources.displayMetrics
        // Converts pixels to dp, e.g. 1080 px / 2.625 density = 411.42856 dp.
        screenSize.x = displayMetrics.widthPixels / displayMetrics.density
        screenSize.y = displayMetrics.heightPixels / displayMetrics.density
        customMap["viewport_width"] = screenSize.x.toString()
        customMap["viewport_height"] = screenSize.y.toString()
        customMap["smallest_width"] = minOf(screenSize.x, screenSize.y).toString()
        // This configuration value does not change with rotation, so a device is classed the same
        // in portrait and landscape.
        val smallestWidthDp = application.resources.configuration.smallestScreenWidthDp
        val sizeThreshold = 600 // Conventional breakpoint for tablet size
        customMap["device_type"] = when {
            smallestWidthDp >= sizeThreshold -> "tablet"
            else -> "phone"
        }

        // Always "false".
        customMap["has_free_month"] = false.toString()
        customMap["has_employee_subscription"] = state.hasEmployeeSubscription.toString()


        val agentIdOverride =  PreferenceManager.getDefaultSharedPreferences(application).getString("statsig_agent_id_override", null)
        // A stored override replaces the default agent id. When the preference is unset, getString
        // returns null and the default is used.
        val agentId: String = agentIdOverride ?: state.ids.defaultAgentId

        var statsigUser = StatsigUser()
        statsigUser.customIDs = mapOf(
            "regi_id" to state.ids.regiId,
            "agent_id" to agentId,
            "experimentation_id" to state.ids.experimentationId
        )

        // Null when targeting had no such path or failed to parse.
        statsigUser.country = customMap["targeting_api_data.regi_data.geo.ip_address.country_code"]

        statsigUser.custom = customMap
        statsigUser.appVersion = application.packageManager.getPackageInfo(
            application.packageName,
            0
        ).versionName ?: "na"

        return statsigUser
    }



    fun elapsedSinceLastUpdate(): Long =
        SystemClock.elapsedRealtime() - lastUpdateRealtime

    /** How current the Statsig values are; Idle until Statsig first answers. */
    val stateFlow: StateFlow<FreshnessState>
        get() = _stateFlow

    /**
     * The value Statsig holds for [metadata]'s parameter in [store], or the SDK's empty value of
     * that type when it holds none. Reads log no exposure.
     */
    fun getParameterValue(store: StatsigStoreIntegration, metadata: ParameterMetadata): Any? {
        val parameterStore = Statsig.getParameterStore(store.storeName, ParameterStoreEvaluationOptions(true))
        return when (metadata.type) {
            ParameterMetadata.ValueType.Boolean -> parameterStore.getBoolean(metadata.key, false)
            ParameterMetadata.ValueType.Number -> parameterStore.getDouble(metadata.key, 0.0)
            ParameterMetadata.ValueType.String -> parameterStore.getString(metadata.key, null)
            ParameterMetadata.ValueType.Array -> parameterStore.getArray(metadata.key, null)?.toList()
            ParameterMetadata.ValueType.Object -> parameterStore.getDictionary(metadata.key, null)
        }
    }

    fun initialize() {
        lastUpdateRealtime = SystemClock.elapsedRealtime()
        // Overrides saved in the dev settings apply from the start, before any parameter is read.
        overrideStore.load(application)
        StatsigParameterChanges.sdkValuesUpdatedListener = this@StatsigUserManager::onSdkValuesUpdated

        application.registerActivityLifecycleCallbacks(this@StatsigUserManager)
        PreferenceManager.getDefaultSharedPreferences(application).registerOnSharedPreferenceChangeListener(prefsListener)

    }


    /**
     * Update the user in Statsig, log whether the network was reached
     * and cache the user as JSON in preferences.
     */
    private suspend fun refreshStatsigUser() {

        Statsig.updateUser(user)

        // Read right after updateUser, so the reason describes this update.
        val reason = Statsig.getInitializeResponseJson().getEvaluationDetails().reason
        when (reason) {

            /***
             * ============================================
             * Log freshness hint
             */
            EvaluationReason.Network,
            EvaluationReason.NetworkNotModified,
            -> {
                Timber.i("Statsig updateUser — EvaluationReason=%s (network reached)", reason)
            }

            /***
             * ============================================
             * Log warning hint
             */
            else -> Timber.w("Statsig updateUser — EvaluationReason=%s (network not reached; values from fallback)", reason)
        }


        // Cache the serialized user in preferences.
        try {
            // Skipped when user or the preferences are null. Serialization errors are logged, not
            // rethrown.
            user?.let { stateUser  -> StatsigUserCache.preferences?.edit {
                    putString("user_json", StatsigUserCache.statsigUserToJson(stateUser )) }
            }

        } catch (e: Exception) {
            // Log serialization failure
            Timber.e(e,"StatsigUserCache: failed to serialize user")
        }


    }


    /**
     * Call after updateUser() to apply the evaluation reason.
     *
     * Determines freshness from  EvaluationReason.
     *
     * - [EvaluationReason.Network] = fresh values from network.
     * - [EvaluationReason.NetworkNotModified] = network reached, values not modified.
     * - Anything else = network not reached
     */
    private fun currentFreshness(): FreshnessState {
        val reason = Statsig.getInitializeResponseJson().getEvaluationDetails().reason
        return when (reason) {
            // Network means new values (fresh = true). NetworkNotModified means the network was
            // reached but nothing changed (fresh = false).
            EvaluationReason.Network -> FreshnessState.Updated(
                elapsedSinceLastUpdate(),
                System.currentTimeMillis(),
                fresh = true
            )

            EvaluationReason.NetworkNotModified -> FreshnessState.Updated(
                elapsedSinceLastUpdate(),
                System.currentTimeMillis(),
                fresh = false
            )

            else -> FreshnessState.Failed(
                RuntimeException("Statsig updateUser completed with EvaluationReason=$reason; network not reached"),
                elapsedSinceLastUpdate()
            )
        }
    }

    /**
     * Called when the SDK values update; advances the freshness state
     * and notifies only if the state changed.
     */
    private fun onSdkValuesUpdated() {
        // With CAS, if the state is equivalent; nothing will be set. Listener should only be notified if statsig is
        // set to a new state.
        var stateToSet: FreshnessState? = null
        // CAS loop with state machine
        while (true) {
            // On a CAS conflict the transition is recomputed from the latest value, so a
            // concurrent change is never lost.
            val oldState = _stateFlow.value
            val newState = when (oldState) {
                // From initial waiting state, accept first success as Updated
                is FreshnessState.Idle -> currentFreshness()
                is FreshnessState.Failed -> {
                    // Try recovery - if current freshness is Updated, use it; otherwise keep failed state
                    val recoveryState = currentFreshness()
                    // Failed is left only for Updated. Another failure keeps the same instance.
                    if (recoveryState is FreshnessState.Updated) recoveryState else oldState
                }
                is FreshnessState.Updated -> oldState
            }

            // Reference comparison: every transition yields a new instance, so sameness means no
            // change and no notification.
            stateToSet = if (newState !== oldState) newState else null

            if (_stateFlow.compareAndSet(oldState, newState)) {
                break
            }
        }

        // If the state was equivalent, do nothing.
        if (stateToSet != null) {
            // Notified at most once per call, after the CAS succeeded.
            StatsigParameterChanges.notifyConfigUpdated(stateToSet)
        }
    }

    // ActivityLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!firstActivityCreated.getAndSet(true)) {
            scope.launch {
                // The SDK must be initialized before the first updateUser.
                StatsigInitializer.initialize(this@StatsigUserManager)

                runFirstUpdateUser(this@StatsigUserManager)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /** Refreshes the user when the app goes to the background, through the same state machine. */
    private suspend fun refreshOnStop() = runFirstUpdateUser(this)

    // LifecycleObserver
    override fun onStop(owner: LifecycleOwner) {
        // Runs on the app scope so the refresh is not tied to a UI thread.
        scope.launch { refreshOnStop() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cleared before shutdown so no value-updated callback reaches this manager afterwards.
        StatsigParameterChanges.sdkValuesUpdatedListener = null

        Statsig.shutdown()
    }

    companion object {


        /**
         * Refreshes the user once and advances the freshness state.
         *
         * - On failure, records a Failed state if no state was set yet.
         * - Listeners are notified only if the freshness state changed.
         */
        suspend fun runFirstUpdateUser(userManager: StatsigUserManager) {
            // Uses the same state machine and CAS loop as onSdkValuesUpdated, because the SDK
            // callback may race this first update.
            val stateFlow = userManager._stateFlow
            try {
                userManager.refreshStatsigUser()

                var stateToSet: FreshnessState? = null
                while (true) {
                    val current = stateFlow.value
                    val newState = when (current) {
                        // From initial waiting state, accept first success as Updated
                        is FreshnessState.Idle -> userManager.currentFreshness()
                        is FreshnessState.Failed -> {
                            val recoveryState = userManager.currentFreshness()
                            if (recoveryState is FreshnessState.Updated) recoveryState else current
                        }
                        // Dynamic updates accepted.
                        is FreshnessState.Updated -> current
                    }
                    stateToSet = if (newState !== current) newState else null
                    if (stateFlow.compareAndSet(current, newState)) {
                        break
                    }
                }
                // Listeners will notified only if freshnessState is different.
                if (stateToSet != null) {
                    StatsigParameterChanges.notifyConfigUpdated(stateToSet)
                }

            } catch (t: Exception) {
                // Record what actually happened: refresh did not successfully update values.

                Timber.e(t, "Statsig first updateUser failed")

                var stateToSet: FreshnessState? = null
                while (true) {
                    val current = stateFlow.value
                    // A failure only replaces Idle. An existing Updated or Failed is kept, so a
                    // success recorded concurrently by the SDK callback is not overwritten.
                    val newState = when (current) {
                        // Failed is only set here when no state was set yet.
                        is FreshnessState.Idle -> FreshnessState.Failed(
                            error = t,
                            elapsedMs = userManager.elapsedSinceLastUpdate()
                        )
                        else -> current
                    }
                    stateToSet = if (newState !== current) newState else null
                    if (stateFlow.compareAndSet(current, newState)) {
                        // Listeners will notified only if freshnessState is different.
                        if (stateToSet != null) {
                            StatsigParameterChanges.notifyConfigUpdated(stateToSet)
                        }
                        break
                    }
                }
            }
        }
    }
}
