/*
 * Builds Statsig users through the manager taken from the app's own dependency container under
 * Robolectric. It checks how a UserSource's ids, attributes, targeting JSON and flag end up in the
 * user. The agent id can be replaced through the app's default shared preferences, and targeting
 * that is not JSON still yields a user.
 */
package com.peltador.android.statsig

import android.app.Application
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApplicationComponentSupplier
import unnamed.DependencyContainer
import unnamed.StatsigCustomIds
import unnamed.UserSource

/** The Statsig user that the app's user manager builds: flattened attributes, targeting data, ids. */
@RunWith(RobolectricTestRunner::class)
class StatsigUserManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = (ApplicationComponentSupplier(24, app).get() as DependencyContainer).statsigUserManager.get()
    private val ids = StatsigCustomIds("device-agent", "regi-7", "exp-3")

    @Test
    fun buildsTheUserFromAttributesTargetingAndTheAgentIdOverride() {
        val targeting = """{"regi_data":{"geo":{"ip_address":{"country_code":"DE"}},"tags":["a","b"]}}"""
        val user = manager.buildUser(UserSource(ids, mapOf("user_type" to "regi"), targeting, true))

        assertEquals("DE", user.country)
        assertEquals("regi", user.custom!!["user_type"])
        // Targeting JSON is flattened into dot-joined keys under targeting_api_data, with list
        // items keyed by index, so tags[1] = "b" becomes the key ending in tags.1.
        assertEquals("b", user.custom!!["targeting_api_data.regi_data.tags.1"])
        // The UserSource's final flag, true, is stored as the string "true".
        assertEquals("true", user.custom!!["has_employee_subscription"])
        assertEquals(mapOf("regi_id" to "regi-7", "agent_id" to "device-agent", "experimentation_id" to "exp-3"), user.customIDs)

        // This key in the default preferences replaces the agent id from StatsigCustomIds on the
        // next build.
        PreferenceManager.getDefaultSharedPreferences(app).edit { putString("statsig_agent_id_override", "qa-agent") }
        assertEquals("qa-agent", manager.buildUser(UserSource(ids, emptyMap(), targeting, false)).customIDs!!["agent_id"])
    }

    @Test
    fun malformedTargetingStillBuildsTheUserWithoutACountry() {
        val user = manager.buildUser(UserSource(ids, mapOf("user_type" to "anon"), "not json", false))

        // The country is read from the targeting, so unparsable targeting leaves it null while the
        // attributes and ids remain.
        assertNull(user.country)
        assertEquals("anon", user.custom!!["user_type"])
        assertEquals("device-agent", user.customIDs!!["agent_id"])
    }
}
