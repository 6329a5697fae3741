/*
 * Checks the shared-folder deep link end to end through the shared test helpers, against an
 * AppServer rule whose handler answers only recipe box search and returns null for every other
 * path. A search is answered only when it carries collection_id 11 and token t-9, the values in
 * LINK; any other search gets a 404, and the expired flag turns a matching search into a 403.
 * recipe() picks the recipe name by whether the search has a q parameter, and records those
 * searches for the search test.
 */
package com.peltador.cooking.navigation.fragments

import android.content.ClipboardManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.click
import com.peltador.cooking.testing.currentPage
import com.peltador.cooking.testing.nodes
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.tap
import com.peltador.cooking.testing.texts
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A subscriber follows a link to someone's shared folder: the folder's page opens with its name and the recipes the
 * recipe box search finds in it with the link's token; an expired token shows that the link has expired. Share opens
 * the folder's share sheet, whose Copy link copies the folder's share link; Search searches in the folder with the token.
 */
@RunWith(RobolectricTestRunner::class)
class SharedFolderTest {
    /**
     * Set on the test thread and read on the server's thread, so it is volatile to make the change
     * visible there.
     */
    @Volatile
    private var expired = false
    /**
     * Encoded query strings of searches that carried q, added from the server thread.
     */
    private val searches = java.util.concurrent.CopyOnWriteArrayList<String>()

    @get:Rule
    val server = AppServer { request ->
        val url = request.requestUrl!!
        when {
            // Returns null for every path other than recipe box search.
            !url.encodedPath.endsWith("/search/recipe_box_search") -> null
            // Both the folder id and the token must match LINK; a search that drops the token gets
            // a 404.
            url.queryParameter("collection_id") != "11" || url.queryParameter("token") != "t-9" -> MockResponse().setResponseCode(404)
            // Checked only after the id and token match, so expiry is reported just for a request
            // that would otherwise succeed.
            expired -> MockResponse().setResponseCode(403).setBody("""{"error":"expired"}""")
            else -> MockResponse().setBody(
                """{"id":"11","slug":"dinners","name":"Ann's Dinners","filters":null,"description":"Weeknights at Ann's",""" +
                    """"type":"folder","url":null,"share_link":"$SHARE_LINK","collectables_count":1,"collectables":[{"id":7,"name":"${recipe(url)}",""" +
                    """"byline":"A. Cook","content_attribution":null,"url":"https://example.test/r/7","uuid":"u7","image":null,""" +
                    """"cooking_time":null}],"meta":{"current_page":1,"next_page":null,"prev_page":null,"total_pages":1,"total_count":1}}""",
            )
        }
    }

    @Test
    fun aSharedFolderLinkOpensTheFolderWithItsRecipes() {
        // Every test starts from LINK, so the handler sees folder 11 with token t-9.
        val home = openLink(LINK)

        // Bean Stew comes from the search reply that has no q, so seeing it proves the first
        // search carried the link's token.
        val texts = awaitTexts(home.window.decorView) { "Bean Stew" in it }
        assertTrue(texts.toString(), "Ann's Dinners" in texts)
        assertTrue(texts.toString(), "Weeknights at Ann's" in texts)
        assertTrue(texts.toString(), "1 recipe" in texts)
        // The link must land on the shared-folder page itself.
        assertTrue(currentPage(home) is SharedFolderFragment)
    }

    @Test
    fun anExpiredLinkSaysSo() {
        // Set before launch so that the very first search already gets the 403.
        expired = true
        val home = openLink(LINK)

        // The test passes once the expiry message is shown.
        awaitTexts(home.window.decorView) { "This folder link has expired. Ask the owner to share the folder again." in it }
    }

    @Test
    fun shareOpensTheSheetWhoseCopyLinkCopiesTheFoldersLink() {
        val home = openLink(LINK)
        val page = home.window.decorView
        // share_link arrives in the same reply as Bean Stew, so waiting for the recipe ensures the
        // link is known before Share is tapped.
        awaitTexts(page) { "Bean Stew" in it && "Share folder" in it }
        click(page, "Share folder")

        // The More target stands for the sheet being open; the message lambda lists what is on
        // screen when the wait times out.
        waitFor({ "no share sheet; on screen: ${texts(page)}" }) { target(page, "More") }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Copy link", "Message", "Email", "More")))
        // The !! fails if Copy link has no clickable node.
        target(page, "Copy link")!!.tap()
        val clipboard = home.getSystemService(ClipboardManager::class.java)!!
        // Expects SHARE_LINK from the reply body, not LINK, so the copied value must come from the
        // server.
        waitUntil({ "not copied: ${clipboard.primaryClip}" }) { clipboard.primaryClip?.getItemAt(0)?.text == SHARE_LINK }
    }

    // A search in the folder (its word in q) finds Bean Chili.
    private fun recipe(url: okhttp3.HttpUrl) = url.queryParameter("q")?.let { searches += url.encodedQuery!!; "Bean Chili" } ?: "Bean Stew"

    @Test
    fun searchLooksInTheFolderWithTheLinksToken() {
        val home = openLink(LINK)
        val page = home.window.decorView
        awaitTexts(page) { "Bean Stew" in it }
        // The search button is found by its content description alone, since it has no text.
        waitFor { nodes(page).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Search this folder") } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Tapping the search button must move the nav host to the recipe box search page.
        waitFor { currentPage(home) as? RecipeBoxSearchFragment }
        // SetText types "chili" into the first node that accepts text.
        waitFor { nodes(page).firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("chili"))
        // Waits until the field actually holds "chili" before submitting with the IME action, so
        // the query that is sent is not empty.
        waitFor { nodes(page).firstOrNull { SemanticsActions.OnImeAction in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "chili" } }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        // Bean Chili is served only to searches with q, so its presence shows the typed search
        // ran.
        awaitTexts(page) { "Bean Chili" in it }
        // single() fails unless exactly one q search was made, and that search must still carry
        // the folder id and the link's token.
        assertTrue(searches.toString(), searches.single().let { "q=chili" in it && "collection_id=11" in it && "token=t-9" in it })
    }

    /** The share sheet's target whose circle (a button) is described by [label]. */
    private fun target(root: View, label: String): SemanticsNode? = nodes(root).firstOrNull {
        // The label must equal one entry of the content description list; a partial match does not
        // count.
        SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * LINK carries the folder id and token the handler demands; SHARE_LINK is what the search
     * reply advertises as the link to copy.
     */
    private companion object {
        const val LINK = "https://cooking.peltador.com/recipe-box/11?token=t-9"
        const val SHARE_LINK = "https://example.test/share/folder-11"
    }
}
