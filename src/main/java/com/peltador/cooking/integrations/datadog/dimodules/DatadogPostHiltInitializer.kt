/*
 * Adds device tags and RUM attributes to Datadog once dependency injection has built this class.
 * initialize fills the DatadogTagsHolder tags and sets the user status and optional tester
 * attribute synchronously. It then launches two coroutines on the application scope: one sets the
 * agent id, and one waits for Statsig to leave Idle before copying the feature flags.
 * launchStatsigRumAttributes allows at most one active flag-copying job, and refreshUserStatus
 * resets the user status and asks for that job again.
 */
package com.peltador.cooking.integrations.datadog.dimodules

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.peltador.android.statsig.StatsigUserManager
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DatadogInitializer
import unnamed.DatadogTagsHolder
import unnamed.DeviceInfo
import unnamed.FreshnessState
import unnamed.ParameterMetadata
import unnamed.PlayServices
import unnamed.TagSentinels

class DatadogPostHiltInitializer @Inject constructor(
    private val context: Application,
    private val deviceInfo: DeviceInfo,
    private val statsigClient: StatsigUserManager,
    private val statsigUserManager: StatsigUserManager,
    private val agentIdProvider: AgentIdProvider,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Holds the current flag-copying job so repeated launches do not run it twice while it is
     * still active.
     */
    private var statsigRumJob: Job? = null

    private suspend fun applyAgentId() {
        val agentId = agentIdProvider.getAgentIdForDatadog()
        // The attribute is set even when the agent id is null, but the Datadog user id is set only
        // for a non-blank id.
        setRumAttribute("device.identifier", agentId)
        agentId?.takeIf { it.isNotBlank() }?.let { Datadog.setUserInfo(id = it) }
    }

    private suspend fun applyDeferredStatsigRumAttributes() {
        // Wait until Statsig has finished loading the user
        statsigClient.stateFlow.first { state ->
            state !is FreshnessState.Idle
        }

        // Object-typed parameters are skipped; every other parameter with key "x" becomes the RUM
        // attribute "feature_flag_x" holding its current Statsig value.
        StatsigCookingParameterStore.parameterMetadata
            .filter { it.type != ParameterMetadata.ValueType.Object }
            .map { metadata ->
                metadata.key to statsigClient.getParameterValue(StatsigCookingParameterStore, metadata)
            }
            .associate { (key, value) ->
                "feature_flag_$key" to value
            }.forEach { (key, value) ->
                setRumAttribute(key, value)
            }
    }

    fun initialize() {
        val tagsHolder = DatadogTagsHolder

        mapOf(
            "device" to deviceInfo.hardware.model,
            "device_identifier" to "",
            "webview_package" to deviceInfo.webViewPackage,
            "google_play_services_version" to PlayServices.version(deviceInfo.context).toString(),
        ).forEach { (key, value) ->
            // The concurrent map can't hold nulls, so a sentinel stands in for them
            if (value == null) {
                tagsHolder.tags[key] = TagSentinels.NULL
            } else {
                tagsHolder.tags[key] = value
            }
        }

        setRumAttribute("userStatus", userStatus())

        val activePropagationStyles = DatadogInitializer.propagationStyles
        context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(context),
            Context.MODE_PRIVATE,
        ).apply {
            // The developer setting is read from the default shared preferences and counts as off
            // when it is absent.
            if (this.getBoolean(
                    "com.peltador.cooking.devsettings.datadog.force_trace_sampling", false,
                )
            ) {
                setRumAttribute(
                    "tester",
                    "force-trace-sampling",
                )
            }
        }

        // This is launched and not awaited, so initialize returns before the agent id or the
        // feature flags have been applied.
        applicationScope.launch {
            applyAgentId()
        }
        launchStatsigRumAttributes()
    }

    fun launchStatsigRumAttributes() {
        val currentJob = statsigRumJob
        // An active job means the flags are still pending, so this call is skipped; a finished or
        // cancelled job is replaced by a new one.
        if (currentJob?.isActive == true) {
            return
        }

        statsigRumJob = applicationScope.launch {
            applyDeferredStatsigRumAttributes()
        }
    }

    private fun setRumAttribute(key: String, value: Any?) {
        GlobalRumMonitor.get().addAttribute(key, value)
    }

    private fun userStatus(): String {
        // The account as the Statsig user holds it: its regi id tells a registered user from an
        // anonymous one. The subscription does not reach this class, so "subscribed" is not told.
        val account = statsigUserManager.userHolder.value
        return when {
            account.ids.regiId.isNotEmpty() -> "registered"
            else -> "anonymous"
        }
    }

    /**
     * Call this after the Statsig user changes, so the status and flag attributes are rebuilt from
     * the new user.
     */
    fun refreshUserStatus() {
        val monitor = GlobalRumMonitor.get()
        monitor.addAttribute(
            "userStatus",
            userStatus(),
        )
        launchStatsigRumAttributes()
    }
}
