package com.peltador.cooking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import com.peltador.cooking.activity.UpdateAppActivity
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.ParameterOverride
import unnamed.SubAuthFacadeImpl
import unnamed.VersionUtil

/** The app's start checks its health: a poison pill for this version blocks it, a build below the minimum version can only update. */
@RunWith(RobolectricTestRunner::class)
class AppHealthAtStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url setting names this machine's port 8080.
    @Before
    fun setUp() = server.start(8080)

    @After
    fun tearDown() {
        LocalOverrides.overrides.replaceAll { _, entry -> entry.copy(value = null) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.shutdown()
    }

    private fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

    private fun logInAsSubscriber() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
        ))
        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    /** Starts [intent]'s activity and waits (bounded) for the activity it starts next. */
    private fun startAndFollow(intent: Intent): Intent? {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun launcherIntent(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun poisonPillForThisVersionBlocksTheAppAtStart() {
        logInAsSubscriber()
        // The Statsig parameter is set through the app's local override store; no Statsig server answers here.
        LocalOverrides.overrides["android_cooking.poison_pill_config"] = ParameterOverride(
            """{"pills":[{"classifier":{"name":"appVersionBelow","version":"999.0"},"dismissibleForDays":3,""" +
                """"title":"This version has stopped working","description":"Please update","descriptionLinks":{}}]}""",
            OverrideType.STRING,
        )
        // No Play Store runs under Robolectric; Play's own test double answers the update check (no update available).
        PoisonPillImpl::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(container().poisonPillProvider.get(), FakeAppUpdateManager(app))

        val home = startAndFollow(launcherIntent())
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        val blocker = startAndFollow(home!!)
        assertEquals(PoisonPillActivity::class.java.name, blocker?.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, blocker!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val screen = Robolectric.buildActivity(PoisonPillActivity::class.java, blocker).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(texts(screen.window.decorView).toString(), "This version has stopped working" in texts(screen.window.decorView))
    }

    @Test
    fun aBuildBelowTheMinimumSupportedVersionOpensTheUpdateScreen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VersionUtil.MINIMUM_SUPPORTED_VERSION_KEY to "999.0"))

        val next = startAndFollow(launcherIntent())
        assertEquals(UpdateAppActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(UpdateAppActivity::class.java, next).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(texts(screen.window.decorView).toString(), "Update required" in texts(screen.window.decorView))
    }
}
