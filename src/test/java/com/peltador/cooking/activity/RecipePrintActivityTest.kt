package com.peltador.cooking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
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
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.EntryPoints
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** Printing a recipe: a subscriber opens a recipe, taps Print, and the print screen hands the recipe's laid-out page to the printer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecipePrintActivityTest.CapturingPrintManager::class])
class RecipePrintActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private var recipe = RECIPE

    @Before
    fun setUp() {
        CapturingPrintManager.jobs.clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when ("${request.method} ${request.path}") {
                "POST /svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                "GET /api/v2/recipes/42" -> MockResponse().setBody(recipe)
                "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody("""[{"body":"Less salt","created_at":2},{"body":"More basil","created_at":1}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun printHandsThePrinterTheRecipeLaidOutOnAPage() {
        openPrintScreen()
        val (name, adapter) = waitFor { CapturingPrintManager.jobs.firstOrNull() }
        assertEquals("Tomato_Soup", name)

        val info = layout(adapter)
        assertEquals("Tomato_Soup.pdf", info.name)
        assertEquals(1, info.pageCount)
        val page = adapter.printedTexts()
        assertTrue(page.toString(), page.containsAll(listOf("Tomato Soup", "By Ann, Bo and Cy", "Adapted from Dee", "1 hour", "4 servings", "A bright soup.", "2 tomatoes",
            "Step 1", "Boil the water.", "Simmer for 10 minutes.", "Salt to taste.")))
        // Private notes print oldest first.
        assertEquals(listOf("More basil", "Less salt"), page.filter { it == "More basil" || it == "Less salt" })
    }

    @Test
    fun aLongRecipeBreaksIntoPagesBetweenLinesOfText() {
        recipe = RECIPE.replace(STEPS, (1..40).joinToString(",") { """{"number":$it,"description":"${"Stir the pot slowly and taste it. ".repeat(6)}"}""" })
        openPrintScreen()
        val (_, adapter) = waitFor { CapturingPrintManager.jobs.firstOrNull() }

        val info = layout(adapter)
        assertTrue(info.pageCount > 1)
        @Suppress("UNCHECKED_CAST")
        val breaks = adapter.field("pageBreaks") as List<Int>
        assertEquals(info.pageCount, breaks.size)
        val page = adapter.field("printedView") as ViewGroup
        for (line in page.textLines()) {
            assertTrue("a break cuts the line $line", breaks.none { it > line.first && it < line.last })
        }
    }

    /** Logs a subscriber in, follows recipe 42's link to the recipe screen, taps Print and starts the screen it opens. */
    private fun openPrintScreen() {
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cooking.peltador.com/recipes/42-tomato-soup")).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { nodes(home.window.decorView).firstOrNull { "Tomato Soup" in it.texts() } }
        click(home.window.decorView, "Print")

        val printIntent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(RecipePrintActivity::class.java.name, printIntent.component!!.className)
        Robolectric.buildActivity(RecipePrintActivity::class.java, printIntent).setup()
    }

    /** Lays the document out on A4 paper at 300 dpi, as the print dialog does first. */
    private fun layout(adapter: PrintDocumentAdapter): PrintDocumentInfo {
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("r", "300 dpi", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        var info: PrintDocumentInfo? = null
        // The first layout has no earlier attributes: the print system passes empty ones.
        adapter.onLayout(PrintAttributes.Builder().build(), attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(document: PrintDocumentInfo, changed: Boolean) { info = document }
        }, Bundle())
        return info!!
    }

    private fun PrintDocumentAdapter.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /** The vertical extent of each shown line of text on the laid-out [this] page. */
    private fun ViewGroup.textLines(): List<IntRange> {
        val lines = mutableListOf<IntRange>()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
            val layout = (v as? TextView)?.layout ?: return
            val box = android.graphics.Rect(0, 0, v.width, v.height)
            offsetDescendantRectToMyCoords(v, box)
            for (i in 0 until layout.lineCount) lines += (box.top + v.paddingTop + layout.getLineTop(i))..(box.top + v.paddingTop + layout.getLineBottom(i))
        }
        visit(this)
        return lines
    }

    /** The texts the laid-out page shows, top to bottom. */
    private fun PrintDocumentAdapter.printedTexts(): List<String> {
        val view = field("printedView") as View
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(view)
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

    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 -> (view.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(merged)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    /** The device's print service: it takes each print job's document adapter, as the print dialog would. */
    @Implements(PrintManager::class)
    class CapturingPrintManager {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            jobs += printJobName to documentAdapter
            return null
        }

        companion object {
            val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
        }
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""

        const val STEPS = """{"number":1,"description":"Boil the water."},""" +
            """{"number":2,"description":"Simmer for <span class=\"timer\" data-seconds=\"600\">10 minutes</span>."}"""

        val RECIPE = """{"attribution":"","uuid":"u-42","byline":"By Ann","cooking_time":{"display":"1 hour","minutes":"60"},""" +
            """"directions":[{"name":"","steps":[$STEPS]}],""" +
            """"has_video":false,"id":42,"name":"Tomato Soup","nutritional_information":[],""" +
            """"parts":[{"name":"","ingredients":[{"display_quantity":"2","display_text":"tomatoes"}]}],""" +
            """"notes":[{"description":"Salt to taste."}],"topnote":{"content":"<p>A bright soup.</p>"},"url":"https://example.com/recipes/42","yield":"4 servings",""" +
            """"content_attribution":{"card_byline":"Ann","primary_byline":{"prefix":"By","names":["Ann","Bo","Cy"]},""" +
            """"secondary_byline":{"prefix":"Adapted from","names":["Dee"]}}}"""
    }
}
