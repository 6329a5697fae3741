/*
 * Exercises folder layout, sorting, rename and delete through Compose semantics nodes across the
 * home window and any pop-up or dialog windows. The stub server keeps the folders in an in-memory
 * map: it serves the folder list from it, applies PUT renames and DELETEs to it, and records both
 * in changes. Later list fetches therefore show the new state, and the tests can assert the exact
 * requests sent. click and setText wait until a matching node appears and act through its
 * semantics actions. top reads a node's vertical position to check layout and order.
 */
package com.peltador.cooking.navigation.fragments

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.R
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.clickable
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.showsView
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import com.peltador.cooking.testing.windows
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Folder management: on the all-folders page the options menu switches grid and list and sorts the folders, and a
 * folder's menu renames it (edit dialog) and deletes it (after the delete dialog) on the server; on a folder's page
 * its menu does the same through the page's presenter, and a rename the server refuses shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class FolderManagementTest {
    /**
     * Insertion order is the order the list endpoint returns, so Weeknight comes first until
     * sorted. Each folder's collectables_count is derived as id minus 10: folder 11 gives 1 and
     * folder 12 gives 2.
     */
    private val folders = linkedMapOf(11L to "Weeknight", 12L to "Soups")
    /**
     * A thread-safe list, since the server thread appends while the test thread reads.
     */
    private val changes = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * When true, a PUT rename leaves the map as it was and answers success false with a message.
     */
    @Volatile private var refuseRename = false

    @get:Rule
    val server = AppServer { request ->
        val path = request.path.orEmpty()
        // Takes the last path segment before any query, as a number:
        // /api/v2/users/me/collections/12 gives 12, and the folders list path gives null.
        val id = path.substringAfterLast('/').substringBefore('?').toLongOrNull()
        // Every read and change of the map in this handler happens under its lock.
        synchronized(folders) { when {
            path == "/api/v5/users/me/folders" -> MockResponse().setBody(folders.entries.joinToString(",", """{"collections":[""", "]}") {
                """{"id":${it.key},"slug":"f${it.key}","name":"${it.value}","url":"u","uuid":"a","collectables_count":${it.key - 10},""" +
                    """"collection_recipe_ids":[]}"""
            })
            request.method == "PUT" && path.startsWith("/api/v2/users/42/collections/") -> {
                changes += request
                // The new name is the JSON name field of the request body. The id is non-null here
                // because this branch only takes paths ending in a collection number.
                if (!refuseRename) folders[id!!] = Regex("\"name\":\"([^\"]*)\"").find(request.body.clone().readUtf8())!!.groupValues[1]
                MockResponse().setBody(if (refuseRename) """{"data":{"success":false,"message":"taken"}}""" else """{"data":{"success":true}}""")
            }
            request.method == "DELETE" && path.startsWith("/api/v2/users/me/collections/") -> {
                changes += request
                folders.remove(id)
                MockResponse().setBody("""{"data":{"success":true}}""")
            }
            // Folder 11's own page, matched only with a query string. Its description, Quick
            // suppers, is what the folder page's rename sends back in the second test.
            path.startsWith("/api/v2/users/me/collections/11?") -> MockResponse().setBody(
                """{"id":"11","name":"${folders[11]}","url":null,"image":null,"description":"Quick suppers","collectables_count":0,""" +
                    """"collectables":[],"meta":{"current_page":1,"next_page":null,"prev_page":null,"total_pages":1,"total_count":0}}""")
            else -> null
        } }
    }

    // Robolectric runs a frame at once for each one asked for, and a menu's pop-up asks for frames without end: paused,
    // frames come as the waits move the clock.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun theAllFoldersPageLaysOutSortsRenamesAndDeletesFolders() {
        val home = openHome()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click("See all")
        // Wait for the second folder so both are listed before their positions are compared.
        waitUntil { "Soups" in texts(home.window.decorView) }
        // Grid: two folders to a row.
        assertEquals(top("Weeknight"), top("Soups"))

        click("Folder options", description = true)
        click("View as list")
        // In list view each folder gets its own row, so their tops differ.
        waitUntil { top("Weeknight") != top("Soups") }
        click("Folder options", description = true)
        click("Sort by")
        click("A to Z")
        // Sorted A to Z, Soups sits above Weeknight and has the smaller y.
        waitUntil { top("Soups") < top("Weeknight") }

        // Soups is now first: rename it.
        click("More", description = true)
        click("Rename")
        setText("Stews")
        click("SAVE")
        waitUntil { "Stews" in texts(home.window.decorView) }
        // Only the rename has been recorded so far, so single holds. Renaming from the all-folders
        // page sends an empty description.
        assertEquals("""{"name":"Stews","description":""}""", changes.single().body.readUtf8())
        assertEquals("/api/v2/users/42/collections/12", changes.single().path)

        click("More", description = true)
        click("Delete")
        click("DELETE")
        waitUntil { "Stews" !in texts(home.window.decorView) }
        // The delete targets the renamed folder 12, and Weeknight stays listed.
        assertEquals("DELETE /api/v2/users/me/collections/12", changes.last().let { "${it.method} ${it.path}" })
        assertTrue("Weeknight" in texts(home.window.decorView))
    }

    @Test
    fun aFoldersPageRenamesItShowsARefusedRenameAndClosesOnDelete() {
        val home = openHome()
        // Robolectric resumes no process lifecycle: the app's connectivity status is resumed here, so it hears the network.
        container().networkConnectivityStatus.get().onResume(home as FragmentActivity)
        online()
        assertTrue(home.findViewById<View>(R.id.recipeBoxNavigation)!!.performClick())
        click("Weeknight")
        // Waits for the folder page and for its presenter to hold the loaded folder, so the
        // folder's menu acts on that folder.
        waitFor { (currentPage(home) as? SavedRecipesFragment)?.takeIf { it.presenter.currentCollection != null } }

        refuseRename = true
        rename("Suppers")
        waitUntil { showsView(home.window.decorView, home.getString(R.string.error_message_general)) }
        // The refused rename was still sent, once. The map kept Weeknight, and so does the page.
        assertEquals(1, changes.size)
        assertTrue("Weeknight" in texts(home.window.decorView))

        refuseRename = false
        rename("Suppers")
        waitUntil { "Suppers" in texts(home.window.decorView) }
        // The folder page's rename carries the loaded folder's description along with the new
        // name.
        assertEquals("""{"name":"Suppers","description":"Quick suppers"}""", changes.last().body.readUtf8())

        click("Folder options", description = true)
        click("Delete")
        click("DELETE")
        // Deleting from a folder's page returns to the Recipe Box tab.
        waitUntil { currentPage(home) is RecipeBoxFragment }
        assertEquals("DELETE /api/v2/users/me/collections/11", changes.last().let { "${it.method} ${it.path}" })
    }

    private fun rename(name: String) {
        click("Folder options", description = true)
        click("Rename")
        setText(name)
        click("SAVE")
    }

    /**
     * Windows are tried in reverse of the order windows() lists them. With description, the target
     * is a node that has a click action and whose content description contains the text; otherwise
     * it is clickable(window, text). The failure message lists every window's texts.
     */
    private fun click(text: String, description: Boolean = false) = waitFor({ "nothing to tap shows '$text'; on screen: ${windows().flatMap { texts(it) }}" }) {
        windows().reversed().firstNotNullOfOrNull { window ->
            if (description) nodes(window).firstOrNull { SemanticsActions.OnClick in it.config && text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            else clickable(window, text)
        }
    }.tap()

    // Types the name into the edit dialog's first field (the name), in place of what it held.
    private fun setText(text: String) {
        // Takes the first unmerged node with a SetText action in the windows, tried in reverse
        // order.
        val field = waitFor { windows().reversed().firstNotNullOfOrNull { w -> nodes(w, merged = false).firstOrNull { SemanticsActions.SetText in it.config } } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * A node counts only if its text list is exactly the one given string. Its y is its position
     * in its root, read once waitFor finds it.
     */
    private fun top(text: String): Float = waitFor { windows().flatMap { nodes(it, merged = false) }.firstOrNull { it.texts() == listOf(text) } }
        .let(SemanticsNode::positionInRoot).y

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
