/*
 * Tests recipe printing under Robolectric. The server rule answers recipe 42 and its private
 * notes. Each test follows the recipe link, taps Print, confirms the settings sheet and starts the
 * print screen it opens. The shadowed PrintManager records each print job's name and document
 * adapter instead of printing. The tests then run the adapter's onLayout themselves on A4 at 300
 * dpi and read its private printedView and pageBreaks fields by reflection. The shared jobs list
 * is cleared before each test, and a test that changes recipe does so before opening the print
 * screen.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.os.CancellationSignal
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.node
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Printing a recipe: a subscriber opens a recipe, taps Print, and the print screen hands the recipe's laid-out page to the printer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecipePrintActivityTest.CapturingPrintManager::class])
class RecipePrintActivityTest {
    @Volatile private var recipe = RECIPE

    /**
     * The notes come newest first (created_at 2, then 1), so the oldest-first order checked in the
     * first test comes from the print screen. Any other method and path yields null from this
     * lambda.
     */
    @get:Rule
    val server = AppServer { request ->
        when ("${request.method} ${request.path}") {
            "GET /api/v2/recipes/42" -> MockResponse().setBody(recipe)
            "GET /api/v2/recipes/42/private_notes" -> MockResponse().setBody("""[{"body":"Less salt","created_at":2},{"body":"More basil","created_at":1}]""")
            else -> null
        }
    }

    @Before
    fun setUp() {
        // The jobs list lives in a companion object and outlives each test, so without this
        // firstOrNull would hand back an earlier test's job.
        CapturingPrintManager.jobs.clear()
    }

    @Test
    fun printHandsThePrinterTheRecipeLaidOutOnAPage() {
        openPrintScreen()
        val (name, adapter) = waitFor { CapturingPrintManager.jobs.firstOrNull() }
        assertEquals("Tomato_Soup", name)

        val info = layout(adapter)
        assertEquals("Tomato_Soup.pdf", info.name)
        assertEquals(1, info.pageCount)
        val page = adapter.printedTexts()
        // "By Ann, Bo and Cy" is built from primary_byline's prefix "By" and its three names.
        // "Simmer for 10 minutes." shows the timer span reduced to its text.
        assertTrue(page.toString(), page.containsAll(listOf("Tomato Soup", "By Ann, Bo and Cy", "Adapted from Dee", "1 hour", "4 servings", "A bright soup.", "2 tomatoes",
            "Step 1", "Boil the water.", "Simmer for 10 minutes.", "Salt to taste.")))
        // Private notes print oldest first.
        assertEquals(listOf("More basil", "Less salt"), page.filter { it == "More basil" || it == "Less salt" })
    }

    @Test
    fun aLongRecipeBreaksIntoPagesBetweenLinesOfText() {
        // Replaces both steps with 40 steps, each repeating a 34-character sentence six times
        // (about 200 characters), so the text overflows one A4 page.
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
            // A break may fall exactly on a line's top or bottom, but never strictly inside its
            // range.
            assertTrue("a break cuts the line $line", breaks.none { it > line.first && it < line.last })
        }
    }

    @Test
    fun twoCooksOfTheSameNameAreJoinedLikeAnyOthers() {
        // Two equal names are joined with "and" like any other pair; neither is dropped.
        recipe = RECIPE.replace(""""names":["Ann","Bo","Cy"]""", """"names":["Ann","Ann"]""")
        openPrintScreen()
        val (_, adapter) = waitFor { CapturingPrintManager.jobs.firstOrNull() }

        layout(adapter)
        assertTrue(adapter.printedTexts().toString(), "By Ann and Ann" in adapter.printedTexts())
    }

    @Test
    fun thePrintSettingsSheetsChoicesGoToThePrintScreen() {
        val home = openLink(RECIPE_LINK)
        waitFor { nodes(home.window.decorView, merged = false).firstOrNull { "Tomato Soup" in it.texts() } }
        click(home.window.decorView, "Print")
        // The photo is included and the ingredients are not, until the reader changes them.
        click(home.window.decorView, "Include recipe photo")
        click(home.window.decorView, "Include ingredients under steps")
        // Print recipe sends the choices the sheet shows, so wait until it shows the changed ones.
        fun shown(label: String) = node(home.window.decorView, label)?.config?.getOrNull(SemanticsProperties.ToggleableState)
        waitUntil { shown("Include recipe photo") == ToggleableState.Off && shown("Include ingredients under steps") == ToggleableState.On }
        click(home.window.decorView, "Print recipe")

        val printIntent = waitFor { shadowOf(home).nextStartedActivity }
        // Each default is the opposite of the expected value, so a missing extra fails the
        // assertion.
        assertEquals(false, printIntent.getBooleanExtra("com.peltador.cooking.include_recipe_photo", true))
        assertEquals(true, printIntent.getBooleanExtra("com.peltador.cooking.include_ingredients_under_steps", false))
        // Confirming closes the sheet.
        waitUntil { node(home.window.decorView, "Print recipe") == null }
    }

    /** Logs a subscriber in, follows recipe 42's link to the recipe screen, taps Print, confirms the print settings sheet and starts the screen it opens. */
    private fun openPrintScreen() {
        val home = openLink(RECIPE_LINK)
        waitFor { nodes(home.window.decorView, merged = false).firstOrNull { "Tomato Soup" in it.texts() } }
        click(home.window.decorView, "Print")
        click(home.window.decorView, "Print recipe")

        val printIntent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(RecipePrintActivity::class.java.name, printIntent.component!!.className)
        // setup() runs the activity through create, start and resume; the print job the tests wait
        // for is recorded after this.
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

    /**
     * getDeclaredField searches only the adapter's own runtime class, not its superclasses, and
     * the !! throws if the field holds null.
     */
    private fun PrintDocumentAdapter.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /** The vertical extent of each shown line of text on the laid-out [this] page. */
    private fun ViewGroup.textLines(): List<IntRange> {
        val lines = mutableListOf<IntRange>()
        fun visit(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
            val layout = (v as? TextView)?.layout ?: return
            val box = android.graphics.Rect(0, 0, v.width, v.height)
            // Maps the view's box into the page's coordinates, so lines from nested views can be
            // compared with the page breaks.
            offsetDescendantRectToMyCoords(v, box)
            // For example, a TextView at y=100 with paddingTop 8 and a first line spanning 0..40
            // yields the range 108..148.
            for (i in 0 until layout.lineCount) lines += (box.top + v.paddingTop + layout.getLineTop(i))..(box.top + v.paddingTop + layout.getLineBottom(i))
        }
        visit(this)
        return lines
    }

    /** The texts the laid-out page shows, top to bottom. */
    private fun PrintDocumentAdapter.printedTexts(): List<String> {
        val view = field("printedView") as View
        // A pre-order walk that visits children in index order, collecting text only from visible
        // TextViews.
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(view)
    }

    /** The device's print service: it takes each print job's document adapter, as the print dialog would. */
    @Implements(PrintManager::class)
    class CapturingPrintManager {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // Calls are appended in order. Returning null means no PrintJob exists, so only the
            // adapter's own callbacks drive the document.
            jobs += printJobName to documentAdapter
            return null
        }

        companion object {
            /**
             * Kept in the companion object so that the tests read the same list that every shadow
             * instance writes to.
             */
            val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
        }
    }

    private companion object {
        /**
         * The test at 363 replaces this text inside RECIPE, so it must match the JSON exactly. The
         * timer's 600 seconds show as "10 minutes".
         */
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
