/*
 * Opens HomeActivity straight on the grocery list screen for a logged-in user. The stub server
 * answers GET on the list with two ingredients of one recipe and DELETE with the one left. Each
 * GET and DELETE is queued in groceryRequests, so the tests can check the fetch's cookie and the
 * delete's body. awaitRows reads every RecyclerView child as a TextView until a condition on the
 * row texts holds. The swipe test calls the fragment's private swipe callback by reflection in
 * place of a touch gesture.
 */
package com.peltador.cooking.navigation.fragments

import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.layOut
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.loginAnswer
import com.peltador.cooking.testing.waitFor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.createScreenIntent

/** A subscriber opens the grocery list route from HomeActivity; the list comes from the grocery API. */
@RunWith(RobolectricTestRunner::class)
class GroceryListFragmentTest {
    /**
     * A blocking queue, so the test thread can wait up to a timeout for requests the server thread
     * adds.
     */
    private val groceryRequests = LinkedBlockingQueue<RecordedRequest>()

    private val recipeUri = "nyt://recipe/5d1e0f4c-2a3b-4c5d-8e9f-0a1b2c3d4e5f"
    /**
     * Ingredient ids count from 1 in argument order, so "2 carrots" gets id 1, the id the delete
     * body names.
     */
    private fun list(vararg ingredients: String) =
        """{"recipes":[{"uri":"$recipeUri","url":"https://cooking.peltador.com/recipes/1024-carrot-soup",""" +
            """"name":"Carrot Soup","yield":"4 servings","image_url":null,"ingredients":[""" +
            ingredients.mapIndexed { i, text -> """{"id":${i + 1},"display_text":"$text"}""" }.joinToString(",") + "]}]}"

    @get:Rule
    val server = AppServer { request ->
        when {
            request.path == "/lists" && request.method == "GET" -> {
                groceryRequests.add(request)
                MockResponse().setBody(list("2 carrots", "1 onion"))
            }
            request.path == "/lists" && request.method == "DELETE" -> {
                groceryRequests.add(request)
                MockResponse().setBody(list("1 onion"))
            }
            // Any POST gets the login answer.
            request.method == "POST" -> loginAnswer()
            else -> null
        }
    }

    @Before
    fun setUp() = logIn()

    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /** Idles the main looper until the list's rows pass [check] (the app answers on other threads). */
    private fun awaitRows(activity: HomeActivity, what: String, check: (List<String>) -> Boolean): RecyclerView {
        return waitFor({ "the grocery list never $what" }) {
            // Yields null until the RecyclerView exists and its rows pass check, so waitFor keeps
            // trying.
            activity.findViewById<RecyclerView>(R.id.content_grocery_list)?.takeIf { list -> layOut(list); check(rowTexts(list)) }
        }
    }

    private fun awaitRow(activity: HomeActivity, text: String) =
        awaitRows(activity, "showed '$text'") { rows -> rows.any { it.contains(text) } }

    private fun openGroceryList(): HomeActivity {
        val intent = createScreenIntent(app, GroceryListScreen())
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theGroceryListRouteShowsTheSignedInUsersList() {
        val list = awaitRow(openGroceryList(), "2 carrots")

        // Row 0 begins with the recipe's name; the ingredient rows follow it.
        assertTrue(rowTexts(list).first().startsWith("Carrot Soup"))
        // The first queued request is the list fetch; its Cookie header carries the logged-in
        // session token.
        val fetch = groceryRequests.poll(5, TimeUnit.SECONDS)!!
        assertEquals("NYT-S=s-token", fetch.getHeader("Cookie"))
    }

    @Test
    fun swipingAnIngredientAwayDeletesItAndShowsWhatIsLeft() {
        val activity = openGroceryList()
        val rows = awaitRow(activity, "2 carrots")
        // Drains the first fetch, so later polls see only requests that follow the swipe.
        groceryRequests.poll(5, TimeUnit.SECONDS)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GroceryListFragment>().single()

        // The list's swipe handler, as ItemTouchHelper calls it when row 1 (the first ingredient) is swiped away.
        val field = GroceryListFragment::class.java.getDeclaredField("itemTouchHelperCallback")
        // The callback field is private, so reflection has to open it.
        field.isAccessible = true
        (field.get(fragment) as ItemTouchHelper.Callback).onSwiped(rows.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)

        // Polls until a DELETE arrives, skipping any GET before it. If five seconds pass with
        // nothing, poll gives null, the sequence ends and first throws.
        val delete = generateSequence { groceryRequests.poll(5, TimeUnit.SECONDS) }.first { it.method == "DELETE" }
        assertEquals("""{"recipes":[],"ingredients":[{"recipe_uri":"$recipeUri","ingredient_id":1}]}""", delete.body.readUtf8())
        // The DELETE's reply holds only the onion, so the carrots row must go.
        val list = awaitRows(activity, "dropped '2 carrots'") { rows -> rows.none { it.contains("2 carrots") } }
        assertTrue(rowTexts(list).any { it.contains("1 onion") })
    }
}
