package com.peltador.cooking.navigation.fragments

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.navigation.GroceryListScreen
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import unnamed.SubAuthFacadeImpl
import unnamed.createScreenIntent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A subscriber opens the grocery list route from HomeActivity; the list comes from the grocery API. */
@RunWith(RobolectricTestRunner::class)
class GroceryListFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val groceryRequests = LinkedBlockingQueue<RecordedRequest>()

    private val recipeUri = "nyt://recipe/5d1e0f4c-2a3b-4c5d-8e9f-0a1b2c3d4e5f"
    private fun list(vararg ingredients: String) =
        """{"recipes":[{"uri":"$recipeUri","url":"https://cooking.peltador.com/recipes/1024-carrot-soup",""" +
            """"name":"Carrot Soup","yield":"4 servings","image_url":null,"ingredients":[""" +
            ingredients.mapIndexed { i, text -> """{"id":${i + 1},"display_text":"$text"}""" }.joinToString(",") + "]}]}"

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/lists" && request.method == "GET" -> {
                    groceryRequests.add(request)
                    MockResponse().setBody(list("2 carrots", "1 onion"))
                }
                request.path == "/lists" && request.method == "DELETE" -> {
                    groceryRequests.add(request)
                    MockResponse().setBody(list("1 onion"))
                }
                request.path!!.contains("login") || request.method == "POST" -> MockResponse().setBody(
                    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /** Idles the main looper until the list's rows pass [check] (the app answers on other threads). */
    private fun awaitRows(activity: HomeActivity, what: String, check: (List<String>) -> Boolean): RecyclerView {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.content_grocery_list)
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                if (check(rowTexts(list))) return list
            }
            Thread.sleep(20)
        }
        throw AssertionError("the grocery list never $what")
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

        assertTrue(rowTexts(list).first().startsWith("Carrot Soup"))
        val fetch = groceryRequests.poll(5, TimeUnit.SECONDS)!!
        assertEquals("NYT-S=s-token", fetch.getHeader("Cookie"))
    }

    @Test
    fun swipingAnIngredientAwayDeletesItAndShowsWhatIsLeft() {
        val activity = openGroceryList()
        val rows = awaitRow(activity, "2 carrots")
        groceryRequests.poll(5, TimeUnit.SECONDS)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GroceryListFragment>().single()

        // The list's swipe handler, as ItemTouchHelper calls it when row 1 (the first ingredient) is swiped away.
        val field = GroceryListFragment::class.java.getDeclaredField("itemTouchHelperCallback")
        field.isAccessible = true
        (field.get(fragment) as ItemTouchHelper.Callback).onSwiped(rows.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)

        val delete = generateSequence { groceryRequests.poll(5, TimeUnit.SECONDS) }.first { it.method == "DELETE" }
        assertEquals("""{"recipes":[],"ingredients":[{"recipe_uri":"$recipeUri","ingredient_id":1}]}""", delete.body.readUtf8())
        val list = awaitRows(activity, "dropped '2 carrots'") { rows -> rows.none { it.contains("2 carrots") } }
        assertTrue(rowTexts(list).any { it.contains("1 onion") })
    }
}
