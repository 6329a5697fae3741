package com.peltador.cooking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** The launcher's splash screen sends a user with content access home, and one without to the launch pad. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url setting names this machine's port 8080.
    @org.junit.Before
    fun setUp() = server.start(8080)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Starts the manifest's launcher activity, then the activity it starts next (which must come up
     * without a crash), and returns that one's name.
     */
    private fun launch(): String? {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity ?: return null
        Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return next.component!!.className
    }

    private fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

    @Test
    fun aSubscriberLandsOnHome() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
        ))
        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }

        assertEquals(HomeActivity::class.java.name, launch())
    }

    @Test
    fun aUserWithoutAccessLandsOnTheLaunchPad() {
        assertEquals(LaunchpadActivity::class.java.name, launch())
    }
}
