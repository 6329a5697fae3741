/*
 * Drives the app from its launcher activity under Robolectric and checks the two health gates at
 * start. The poison pill config arrives as a local Statsig override, and Play's
 * FakeAppUpdateManager is put into the poison pill provider by reflection. The minimum supported
 * version arrives as a Firebase Remote Config default. Each step starts one activity and follows
 * the intent it starts next, checking the class, and the last step builds the blocking screen to
 * find its text. Overrides and defaults are reset after each test so that one gate does not leak
 * into the other.
 */
package com.peltador.cooking

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.OverrideType
import com.peltador.cooking.activity.UpdateAppActivity
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.launcherIntent
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ParameterOverride
import unnamed.VersionUtil

/** The app's start checks its health: a poison pill for this version blocks it, a build below the minimum version can only update. */
@RunWith(RobolectricTestRunner::class)
class AppHealthAtStartTest {
    @get:Rule
    val server = AppServer()

    @After
    fun tearDown() {
        // The values are set to null but the keys are kept, so the poison pill override stops
        // applying without entries being removed from the map.
        LocalOverrides.overrides.replaceAll { _, entry -> entry.copy(value = null) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** Starts [intent]'s activity and waits (bounded) for the activity it starts next. */
    private fun startAndFollow(intent: Intent): Intent {
        // setup() drives the activity through create, start and resume, so whatever it starts
        // during those steps shows up as its next started activity.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        return waitFor { shadowOf(activity).nextStartedActivity }
    }

    private fun launcher(): Intent {
        val intent = launcherIntent().setPackage(app.packageName)
        // single() fails unless exactly one activity in the manifest answers the launcher intent.
        return intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name)
    }

    @Test
    fun poisonPillForThisVersionBlocksTheAppAtStart() {
        // Once logged in, the launcher goes on to the home screen, and the home screen is what
        // starts the pill screen.
        logIn()
        // The Statsig parameter is set through the app's local override store; no Statsig server answers here.
        LocalOverrides.overrides["android_cooking.poison_pill_config"] = ParameterOverride(
            """{"pills":[{"classifier":{"name":"appVersionBelow","version":"999.0"},"dismissibleForDays":3,""" +
                """"title":"This version has stopped working","description":"Please update","descriptionLinks":{}}]}""",
            OverrideType.STRING,
        )
        // No Play Store runs under Robolectric; Play's own test double answers the update check (no update available).
        PoisonPillImpl::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(container().poisonPillProvider.get(), FakeAppUpdateManager(app))

        val home = startAndFollow(launcher())
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val blocker = startAndFollow(home)
        assertEquals(PoisonPillActivity::class.java.name, blocker.component?.className)
        // CLEAR_TASK drops the home screen from the task, so Back cannot return past the pill.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, blocker.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val screen = Robolectric.buildActivity(PoisonPillActivity::class.java, blocker).setup().get()
        awaitTexts(screen.window.decorView) { "This version has stopped working" in it }
    }

    @Test
    fun aBuildBelowTheMinimumSupportedVersionOpensTheUpdateScreen() {
        // A minimum of 999.0 is above any real build, so the launcher sends the app straight to
        // the update screen, here without logging in.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VersionUtil.MINIMUM_SUPPORTED_VERSION_KEY to "999.0"))

        val next = startAndFollow(launcher())
        assertEquals(UpdateAppActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(UpdateAppActivity::class.java, next).setup().get()
        awaitTexts(screen.window.decorView) { "Update required" in it }
    }
}
