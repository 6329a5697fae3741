package com.peltador.cooking.activity.launchpad

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.startNewsletterSource
import com.peltador.cooking.testing.text
import com.peltador.cooking.testing.waitFor
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.createScreenIntent

/**
 * The launch pad offers a subscriber the newsletters, each switched on; Done sends the user's current
 * ones with the upsell's still switched on to the newsletter service, and the launch pad goes on to the
 * home screen; a user who gets every newsletter goes on at once.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchpadNewsletterUpsellTest {
    private val updates = CopyOnWriteArrayList<String>()

    /** The newsletters the server says the user gets. */
    @Volatile private var subscribed = listOf("CK")

    @get:Rule
    val server = AppServer { request ->
        val body = request.body.readUtf8()
        when {
            body.contains("UpdateSubscriptions") -> {
                updates += body
                MockResponse().setBody("""{"data":{"updateSubscriptions":{"__typename":"Result"}}}""")
            }
            body.contains("NewsletterSubscriptions") ->
                MockResponse().setBody("""{"data":{"container":{"subscriptions":{"items":[${subscribed.joinToString(",") { "{\"code\":\"$it\"}" }}]}}}}""")
            else -> null
        }
    }

    private fun openLaunchPad(): LaunchpadActivity {
        logIn()
        startNewsletterSource()
        return Robolectric.buildActivity(LaunchpadActivity::class.java,
            createScreenIntent(app, LaunchPadScreen(BrowseScreen(postLogIn = true)))).setup().get()
    }

    @Test
    fun doneSendsTheNewslettersLeftOnAndGoesHome() {
        val launchPad = openLaunchPad()

        val done = waitFor({ "the newsletter upsell did not show" }) { nodes(launchPad.window.decorView).firstOrNull { it.text() == "Done" } }
        // The switches follow the upsell items: Cooking, Five Weeknight Dishes, Veggie, Bake Time.
        val veggie = nodes(launchPad.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[2]
        veggie.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        done.config[SemanticsActions.OnClick].action!!.invoke()

        val home = waitFor { shadowOf(launchPad).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val update = updates.single()
        // Veggie was switched off; the user's Cooking and the upsell's other newsletters are sent.
        assertTrue(update, listOf("CK", "FWD", "NTDC").all { update.contains("\"code\":\"$it\"") })
        assertTrue(update, !update.contains("\"code\":\"VEG\""))
    }

    @Test
    fun aUserWithEveryNewsletterIsNotOfferedThemAndGoesHome() {
        subscribed = listOf("CK", "FWD", "NTDC", "VEG")
        val launchPad = openLaunchPad()

        val home = waitFor { shadowOf(launchPad).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(nodes(launchPad.window.decorView).none { it.text() == "Done" })
        assertTrue(updates.isEmpty())
    }
}
