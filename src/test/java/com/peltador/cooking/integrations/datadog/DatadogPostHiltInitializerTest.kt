/*
 * Builds the post-Hilt initializer from device info, a Statsig user manager and a stub agent-id
 * provider, runs it once on an unconfined scope, and reads the global tags it leaves behind.
 */
package com.peltador.cooking.integrations.datadog

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.statsig.StatsigEnvironmentTier
import com.peltador.android.statsig.StatsigUserManager
import com.peltador.android.statsig.override.OverrideStore
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.integrations.datadog.dimodules.DatadogPostHiltInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DatadogTagsHolder
import unnamed.DeviceInfo
import unnamed.StatsigCustomIds
import unnamed.TagSentinels
import unnamed.UserSource

@RunWith(RobolectricTestRunner::class)
class DatadogPostHiltInitializerTest {

    @Test
    fun initializeTagsTheDeviceAndStandsInForMissingValues() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Unconfined runs launched work inline up to its first suspension. Cancelling after
        // initialize stops whatever is still pending, so the tags checked are those written by
        // then.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        val statsig = StatsigUserManager(
            application, "Statsig", OverrideStore(), scope, StatsigEnvironmentTier.Production,
            MutableStateFlow(UserSource(StatsigCustomIds("agent", "", ""), emptyMap(), "{}", false)),
        )
        // Only the id for the tagging side is given; every other id is null.
        val agentIds = object : AgentIdProvider {
            override suspend fun getAgentIdForDatadog(): String? = "agent"
            override suspend fun getAgentIdForET2(): String? = null
            override suspend fun getAgentIdForIterate(): String? = null
            override suspend fun getAgentIdForMessaging(): String? = null
        }

        // The same manager object serves as both the Statsig client and the user manager.
        DatadogPostHiltInitializer(
            context = application,
            deviceInfo = DeviceInfo(application),
            statsigClient = statsig,
            statsigUserManager = statsig,
            agentIdProvider = agentIds,
            applicationScope = scope,
        ).initialize()
        scope.cancel()

        val tags = DatadogTagsHolder.tags
        // The device tag holds the model of the Robolectric device.
        assertEquals(Build.MODEL, tags["device"])
        // No Play services on the test device: the version reads -1.
        assertEquals("-1", tags["google_play_services_version"])
        // With no value to report, the tag holds the NULL sentinel instead of being absent.
        assertEquals(TagSentinels.NULL, tags["webview_package"])
    }
}
