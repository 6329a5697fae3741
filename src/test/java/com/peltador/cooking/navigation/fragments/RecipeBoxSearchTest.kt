package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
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

/**
 * A subscriber taps the Recipe Box tab's search icon, types a word and submits it: the search page
 * asks the recipe box search for it and shows the recipe found and the count; a tag applied in the
 * page's filters sheet searches the word again with the tag.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeBoxSearchTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val searches = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    // subauth_base_url and cooking_api_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.contains("login") -> MockResponse().setBody(
                        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""")
                    path.contains("/search/recipe_box_search") && path.contains("q=") -> {
                        searches += request
                        page("""{"id":9,"name":"Tomato Soup","byline":"B. Cook","content_attribution":null,""" +
                            """"url":"https://example.test/r/9","uuid":"u9","image":null,"cooking_time":null}""")
                    }
                    path.contains("/search/recipe_box_search") -> page(
                        """{"id":7,"name":"Lentil Stew","byline":"A. Cook","content_attribution":null,""" +
                            """"url":"https://example.test/r/7","uuid":"u7","image":null,"cooking_time":null}""")
                    path == "/api/v5/users/me/folders" -> MockResponse().setBody("""{"collections":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSubmittedSearchShowsTheMatchingSavedRecipe() {
        val home = openHome()
        val page = searchFor(home, "soup")

        val texts = waitFor { texts(home.window.decorView).takeIf { "Tomato Soup" in it && "1 recipe" in it } }
        assertTrue(texts.toString(), "Lentil Stew" !in texts)
        assertTrue(page.isResumed)
        val search = searches.single()
        assertEquals(
            "/api/v2/users/42/search/recipe_box_search?q=soup&per_page=48&page=1&source_page=recipe_box",
            search.path,
        )
        assertEquals("NYT-S=s-token", search.getHeader("Cookie"))
    }

    @Test
    fun aTagAppliedOnTheSearchPageSearchesTheSubmittedWordAgainWithIt() {
        val home = openHome()
        val page = searchFor(home, "soup")
        waitFor { texts(home.window.decorView).takeIf { "Tomato Soup" in it } }

        click(home.window.decorView, "Filters")
        val sheet = waitFor {
            page.childFragmentManager.fragments.filterIsInstance<FiltersDialogBottomSheetFragment>().singleOrNull()
                ?.dialog?.window?.decorView?.takeIf { root -> layOut(root); "Vegetarian" in texts(root) }
        }
        click(sheet, "Vegetarian")
        click(sheet, "Apply")

        val narrowed = waitFor { searches.lastOrNull()?.path?.takeIf { it.contains("tags_or=") } }
        assertTrue(narrowed, narrowed.contains("q=soup&") && narrowed.contains("&tags_or=vegetarian&"))
    }

    // Opens the search page from the Recipe Box tab's search icon, types the word and submits it.
    private fun searchFor(home: Activity, word: String): RecipeBoxSearchFragment {
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        val searchIcon = waitFor {
            nodes(home.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search your recipe box") &&
                    SemanticsActions.OnClick in it.config
            }
        }
        searchIcon.config[SemanticsActions.OnClick].action!!.invoke()

        val page = waitFor { currentPage(home) as? RecipeBoxSearchFragment }
        val field = waitFor { nodes(home.window.decorView).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
        waitFor { nodes(home.window.decorView).firstOrNull { SemanticsActions.OnImeAction in it.config && it.editableText() == word } }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        return page
    }

    // Nothing draws a dialog's window under the test host: measure and lay it out so its lazy list composes its rows.
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    // Taps the clickable node whose text (merged from its children) is the given text, once it is shown.
    private fun click(root: View, text: String) {
        val node = waitFor {
            nodes(root).firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun page(recipe: String) = MockResponse().setBody(
        """{"id":"all","slug":"all","name":"All","filters":null,"description":null,"type":"all","url":null,""" +
            """"collectables_count":1,"collectables":[$recipe],"meta":{"current_page":1,"next_page":null,""" +
            """"prev_page":null,"total_pages":1,"total_count":1}}""")

    private fun SemanticsNode.editableText() = config.getOrNull(SemanticsProperties.EditableText)?.text

    // Logs in as a subscriber and starts the app from its launcher entry, as StartChainTest does.
    private fun openHome(): Activity {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, intent.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    // The fragment the home screen's nav host shows.
    private fun currentPage(home: Activity) = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment

    // Idles the main looper (advancing its clock, so Compose runs its frames) until the block gives a value.
    private fun <T : Any> waitFor(block: () -> T?): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            block()?.let { return it }
            Thread.sleep(25)
        }
        return block() ?: throw AssertionError("timed out")
    }

    // The merged semantics nodes of every Compose root under the view, each laid out first.
    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .toList()

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    // Each Compose root first runs its pending measure and layout (the host draws no frames), so lazy lists place new items.
    private fun texts(root: View): List<String> = views(root).filterIsInstance<RootForTest>()
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
        .toList()
}
