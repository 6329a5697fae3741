package com.peltador.cooking.integrations.statsig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideStore
import com.peltador.android.statsig.override.OverrideType
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.ParameterOverride

/** A Statsig override saved in the dev settings holds from the app's next start on. */
@RunWith(RobolectricTestRunner::class)
class SavedOverridesAtStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun clearInMemory() = LocalOverrides.overrides.replaceAll { _, entry -> entry.copy(value = null) }

    @After
    fun tearDown() {
        clearInMemory()
        runBlocking { OverrideStore().save(app) }
    }

    @Test
    fun aSavedOverrideIsLoadedWhenTheUserManagerStarts() {
        LocalOverrides.overrides["android_cooking.ai_search_enabled"] = ParameterOverride("true", OverrideType.BOOLEAN)
        runBlocking { OverrideStore().save(app) }
        // A new process holds no overrides in memory until the start loads them.
        clearInMemory()
        assertFalse(StatsigCookingParameterStore.aiSearchEnabled)

        // The step CookingApplication.onCreate runs on the graph's user manager.
        (EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer).statsigUserManager.get().initialize()

        assertTrue(StatsigCookingParameterStore.aiSearchEnabled)
    }
}
