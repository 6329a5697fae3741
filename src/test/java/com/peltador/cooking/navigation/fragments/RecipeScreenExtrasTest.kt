/*
 * Follows recipe 42's link as a logged-in subscriber and exercises the recipe screen's extra
 * actions against a local server: saving into an existing or new folder, step timers on screen and
 * in their notification, and the nutrition page. The server handler answers the recipe, folders,
 * folder-creation and save paths and hands everything else to interactionAnswer, while queuing
 * each POST not on its exclusion list into posts, which the folder tests drain in arrival order.
 * openRecipe must run first because it sets homeController, which the timer tests pause and resume
 * to move timers between the screen and the notification.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.peltador.cooking.R
import com.peltador.cooking.features.timer.ActiveTimer
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.interactionAnswer
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.launchController
import com.peltador.cooking.testing.linkIntent
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.TimerNotificationServiceStarter

/** What opens from the recipe screen: a subscriber follows a recipe link, then uses the screen's actions. */
@RunWith(RobolectricTestRunner::class)
class RecipeScreenExtrasTest {
    /**
     * Filled from the server's handler thread and drained with short polls inside waitFor, so each
     * test sees the counted POSTs one at a time in the order the app sent them.
     */
    private val posts = LinkedBlockingQueue<RecordedRequest>()
    private lateinit var homeController: ActivityController<HomeActivity>

    @get:Rule
    val server = AppServer { request ->
        // The recipe screen's comments view model also posts to the community GraphQL API, and the event tracker to its
        // event gate, the home screen refreshes the session and the recipe screen asks the grocery list whether the recipe
        // is on it: only the saves count.
        if (request.method == "POST" && request.path !in setOf(AppServer.LOGIN_PATH, "/graphql/v2", "/track", SESSION_REFRESH, "/recipes")) posts += request
        when (request.path) {
            "/api/v2/recipes/42" -> MockResponse().setBody(RECIPE)
            "/api/v5/users/me/folders" -> MockResponse().setBody(FOLDERS)
            "/api/v2/users/42/collections" -> MockResponse().setBody(
                """{"id":12,"slug":"soups","name":"Soups","url":"u12","uuid":"b","collectables_count":0}""")
            "/api/v2/users/42/collectables" -> MockResponse().setBody("{}")
            else -> interactionAnswer(request)
        }
    }

    @Test
    fun saveSavesTheRecipeThenOpensTheOrganizeSheetAndATappedFolderGetsTheRecipe() {
        val home = openRecipe()
        saveThenSave(home)

        val sheet = waitFor { (home.supportFragmentManager.findFragmentByTag("OrganizeDialogFragment") as DialogFragment?)?.dialog }
        val weeknight = waitFor { nodes(sheet.window!!.decorView, merged = false).firstOrNull { "Weeknight" in it.texts() } }
        assertNotNull(weeknight)
        click(sheet.window!!.decorView, "Weeknight")

        // poll gives null after 20 ms when the queue is empty, so waitFor keeps asking until the
        // save arrives.
        val post = waitFor { posts.poll(20, TimeUnit.MILLISECONDS) }
        assertEquals("/api/v2/users/42/collectables", post.path)
        // Collection id 11 is Weeknight's id in FOLDERS, and the recipe id is sent as a string.
        assertEquals("""{"id":"42","collection_id":"11","type":"recipe"}""", post.body.readUtf8())
    }

    @Test
    fun theOrganizeSheetsNewMakesAFolderThatGetsTheRecipe() {
        val home = openRecipe()
        saveThenSave(home)
        val sheet = waitFor { (home.supportFragmentManager.findFragmentByTag("OrganizeDialogFragment") as DialogFragment?)?.dialog }
        click(sheet.window!!.decorView, "NEW")

        // The name dialog is the last shown dialog that is still showing and is not the organize
        // sheet itself.
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it !== sheet && it.isShowing } }
        val field = waitFor { nodes(dialog.window!!.decorView, merged = false).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Soups"))
        click(dialog.window!!.decorView, "CREATE")

        val created = waitFor { posts.poll(20, TimeUnit.MILLISECONDS) }
        // Comparing path and body as a pair makes a mismatch in either show both in the failure.
        assertEquals("/api/v2/users/42/collections" to """{"name":"Soups","description":""}""", created.path to created.body.readUtf8())
        val saved = waitFor { posts.poll(20, TimeUnit.MILLISECONDS) }
        // The save that follows the creation uses id 12 from the collections response.
        assertEquals("""{"id":"42","collection_id":"12","type":"recipe"}""", saved.body.readUtf8())
    }

    @Test
    fun aStepsTimerStartsACountdownThatTheScreenShowsAndCancels() {
        val home = openRecipe()
        val container = container()
        val timers = container.timerController.get().activeTimers
        click(home.window.decorView, "10 minutes")

        val timer = waitFor { timers.value.singleOrNull() }
        // The duration 600 comes from the span's data-seconds in RECIPE's step 2, and the label
        // Step 2 matches that step's number.
        assertEquals(listOf(42L, 600, "Step 2", ActiveTimer.Status.Running),
            listOf(timer.recipeId, timer.originalDurationSeconds, timer.label, timer.status))
        // The recipe on screen keeps its timers out of the notification; leaving the screen lets them in.
        val onScreen = container.timerScreenTracker.get().selectedIdFlow
        assertEquals(42L, onScreen.value)
        // Pausing the activity clears the tracked recipe id; resuming sets it back to 42.
        homeController.pause()
        assertNull(onScreen.value)
        val notification = showTimerNotification()
        assertEquals("Step 2", notification.extras.getString(Notification.EXTRA_TITLE))
        homeController.resume()
        assertEquals(42L, onScreen.value)
        // The screen's timer card (the first commit's carousel) pauses it and cancels it.
        click(home.window.decorView, "Pause")
        waitFor { timers.value.singleOrNull()?.takeIf { it.status == ActiveTimer.Status.Paused } }
        click(home.window.decorView, "Cancel")
        // takeIf turns false into null, so the wait ends only once no timer is left.
        waitFor { timers.value.isEmpty().takeIf { it } }
    }

    @Test
    fun theTimerNotificationsButtonsPauseResumeAndCancelTheTimer() {
        val home = openRecipe()
        val timers = container().timerController.get().activeTimers
        click(home.window.decorView, "10 minutes")
        waitFor { timers.value.singleOrNull() }
        homeController.pause()

        val running = showTimerNotification()
        assertEquals(listOf("+1 min", "Pause", "Cancel"), running.actions.map { it.title.toString() })
        // Index 1 is Pause in the running notification; in the refreshed one the same slot reads
        // Resume.
        running.actions[1].actionIntent.send()
        waitFor { timers.value.singleOrNull()?.takeIf { it.status == ActiveTimer.Status.Paused } }

        val paused = waitFor { notifications().singleOrNull()?.takeIf { it.actions[1].title == "Resume" } }
        paused.actions[1].actionIntent.send()
        waitFor { timers.value.singleOrNull()?.takeIf { it.status == ActiveTimer.Status.Running } }
        // The Cancel intent comes from the first notification, captured before the pause and
        // resume, and still reaches the timer.
        running.actions[2].actionIntent.send()
        waitFor { timers.value.isEmpty().takeIf { it } }
    }

    /** Starts the timer notification service as the app's timer notifier does and waits for its timer notification. */
    private fun showTimerNotification(): Notification {
        TimerNotificationServiceStarter(app).update()
        // Robolectric only records a started service without creating it, so the recorded intent's
        // component is built and driven through create and a start command by hand.
        val start = shadowOf(app).nextStartedService
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(start.component!!.className) as Class<Service>, start).create().startCommand(0, 1)
        // Waits for the lone notification that has action buttons.
        return waitFor { notifications().singleOrNull()?.takeIf { it.actions != null } }
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun nutritionOpensTheNutritionPageWithTheRecipesFigures() {
        val home = openRecipe()
        click(home.window.decorView, "Nutritional Information")

        val header = waitFor { home.findViewById<TextView>(R.id.nutrition_info_list_header)?.takeIf { it.isShown } }
        // Header and body are RECIPE's nutritional_information entry shown verbatim.
        assertEquals("Per serving (4 servings)", header.text.toString())
        assertEquals("350 calories; 12 grams fat", home.findViewById<TextView>(R.id.nutrition_info_list_body)!!.text.toString())
    }

    /** Logs a subscriber in and follows recipe 42's link from the splash screen to the home activity's recipe screen. */
    /** The first Save saves the recipe (through the user-state manager); a saved recipe's Save opens its folders. */
    private fun saveThenSave(home: HomeActivity) {
        click(home.window.decorView, "Save")
        // The second tap waits until the save request has reached the server, found in a clone of
        // each body so the recorded bodies stay readable.
        waitFor { server.requests.firstOrNull { "GraphqlSaveRecipe" in it.body.clone().readUtf8() } }
        click(home.window.decorView, "Save")
    }

    private fun openRecipe(): HomeActivity {
        // Logs in before the link is launched; the controller is kept so tests can pause and
        // resume the activity.
        logIn()
        @Suppress("UNCHECKED_CAST")
        homeController = launchController(linkIntent(RECIPE_LINK)) as ActivityController<HomeActivity>
        val home = homeController.get()
        // Step 1's text appearing means the recipe has loaded and rendered.
        waitFor { nodes(home.window.decorView, merged = false).firstOrNull { "Boil the water." in it.texts() } }
        return home
    }

    private companion object {
        const val SESSION_REFRESH = "/svc/mobile/v2/session/refresh"

        /**
         * Step 2 holds the timer span of 600 seconds read by the timer tests, and the nutrition
         * entry feeds the nutrition test.
         */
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
