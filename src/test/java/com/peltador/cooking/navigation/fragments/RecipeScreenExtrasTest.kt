package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.features.timer.ActiveTimer
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl
import unnamed.TimerNotificationServiceStarter

/** What opens from the recipe screen: a subscriber follows a recipe link, then uses the screen's actions. */
@RunWith(RobolectricTestRunner::class)
class RecipeScreenExtrasTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val posts = LinkedBlockingQueue<RecordedRequest>()
    private lateinit var homeController: ActivityController<HomeActivity>

    // The subauth_base_url and cooking_api_base_url settings name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The recipe screen's comments view model also posts to the community GraphQL API: only the saves count.
                if (request.method == "POST" && request.path !in setOf("/svc/android/v2/login", "/graphql/v2")) posts += request
                return when (request.path) {
                    "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                    "/api/v2/recipes/42" -> MockResponse().setBody(RECIPE)
                    "/api/v5/users/me/folders" -> MockResponse().setBody(FOLDERS)
                    "/api/v2/users/42/collectables" -> MockResponse().setBody("{}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun saveOpensTheOrganizeSheetAndATappedFolderGetsTheRecipe() {
        val home = openRecipe()
        click(home.window.decorView, "Save")

        val sheet = waitFor { (home.supportFragmentManager.findFragmentByTag("OrganizeDialogFragment") as DialogFragment?)?.dialog }
        val weeknight = waitFor { nodes(sheet.window!!.decorView).firstOrNull { "Weeknight" in it.texts() } }
        assertNotNull(weeknight)
        click(sheet.window!!.decorView, "Weeknight")

        val post = waitFor { posts.poll(20, TimeUnit.MILLISECONDS) }
        assertEquals("/api/v2/users/42/collectables", post.path)
        assertEquals("""{"id":"42","collection_id":"11","type":"recipe"}""", post.body.readUtf8())
    }

    @Test
    fun aStepsTimerStartsACountdownThatTheScreenShowsAndCancels() {
        val home = openRecipe()
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        val timers = container.timerController.get().activeTimers
        click(home.window.decorView, "10 minutes")

        val timer = waitFor { timers.value.singleOrNull() }
        assertEquals(listOf(42L, 600, "Step 2", ActiveTimer.Status.Running),
            listOf(timer.recipeId, timer.originalDurationSeconds, timer.label, timer.status))
        // The recipe on screen keeps its timers out of the notification; leaving the screen lets them in.
        val onScreen = container.timerScreenTracker.get().selectedIdFlow
        assertEquals(42L, onScreen.value)
        homeController.pause()
        assertNull(onScreen.value)
        val notification = showTimerNotification()
        assertEquals("Step 2", notification.extras.getString(Notification.EXTRA_TITLE))
        homeController.resume()
        assertEquals(42L, onScreen.value)
        click(home.window.decorView, "Cancel")
        waitFor { timers.value.isEmpty().takeIf { it } }
    }

    @Test
    fun theTimerNotificationsButtonsPauseResumeAndCancelTheTimer() {
        val home = openRecipe()
        val timers = (EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer).timerController.get().activeTimers
        click(home.window.decorView, "10 minutes")
        waitFor { timers.value.singleOrNull() }
        homeController.pause()

        val running = showTimerNotification()
        assertEquals(listOf("+1 min", "Pause", "Cancel"), running.actions.map { it.title.toString() })
        running.actions[1].actionIntent.send()
        waitFor { timers.value.singleOrNull()?.takeIf { it.status == ActiveTimer.Status.Paused } }

        val paused = waitFor { notifications().singleOrNull()?.takeIf { it.actions[1].title == "Resume" } }
        paused.actions[1].actionIntent.send()
        waitFor { timers.value.singleOrNull()?.takeIf { it.status == ActiveTimer.Status.Running } }
        running.actions[2].actionIntent.send()
        waitFor { timers.value.isEmpty().takeIf { it } }
    }

    /** Starts the timer notification service as the app's timer notifier does and waits for its timer notification. */
    private fun showTimerNotification(): Notification {
        TimerNotificationServiceStarter(app).update()
        val start = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(start.component!!.className) as Class<Service>, start).create().startCommand(0, 1)
        return waitFor { notifications().singleOrNull()?.takeIf { it.actions != null } }
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun nutritionOpensTheNutritionPageWithTheRecipesFigures() {
        val home = openRecipe()
        click(home.window.decorView, "Nutritional Information")

        val header = waitFor { home.findViewById<TextView>(R.id.nutrition_info_list_header)?.takeIf { it.isShown } }
        assertEquals("Per serving (4 servings)", header.text.toString())
        assertEquals("350 calories; 12 grams fat", home.findViewById<TextView>(R.id.nutrition_info_list_body)!!.text.toString())
    }

    /** Logs a subscriber in and follows recipe 42's link from the splash screen to the home activity's recipe screen. */
    private fun openRecipe(): HomeActivity {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/recipes/42-tomato-soup")).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        homeController = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val home = homeController.get()
        waitFor { nodes(home.window.decorView).firstOrNull { "Boil the water." in it.texts() } }
        return home
    }

    /** Idles the main looper until [found] gives a value (about ten seconds at most). */
    private fun <T : Any> waitFor(found: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(20)
        }
        error("not shown in time")
    }

    /** Taps the clickable node that shows [text]. */
    private fun click(root: View, text: String) {
        val node = waitFor { nodes(root, merged = true).firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The semantics nodes of the Compose views under this view. */
    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 -> (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        val RECIPE = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
            """"directions":[{"name":"","steps":[{"number":1,"description":"Boil the water."},""" +
            """{"number":2,"description":"Simmer for <span class=\"timer\" data-seconds=\"600\">10 minutes</span>."}]}],""" +
            """"has_video":false,"id":42,""" +
            """"name":"Tomato Soup","nutritional_information":[""" +
            """{"header":"Per serving (4 servings)","description":"350 calories; 12 grams fat","source":"Edamam"}],""" +
            """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
            """"notes":[],"topnote":{"content":""},"url":"https://example.com/recipes/42","yield":"4 servings"}"""

        val FOLDERS = """{"collections":[""" +
            """{"id":11,"slug":"weeknight","name":"Weeknight","url":"u11","uuid":"a","collectables_count":3,"collection_recipe_ids":[1,2,3]}]}"""
    }
}
