/*
 * Opens the home screen against an AppServer that serves a two-item editorial feed and waits until
 * the carousel's card appears. It then checks the rows' texts and that the carousel's collection
 * URI was cached under the carousel's content id.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.openHome
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A subscriber who starts the app sees the home feed that the cooking API serves; a carousel's collection URI
 * reaches the app's collection URI cache under the carousel's id.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseFragmentTest {
    @get:Rule
    val server = AppServer { if (it.path == "/api/v2/homepage/editorial") MockResponse().setBody(EDITORIAL) else null }

    @Test
    fun aSubscriberSeesTheHomeFeedRows() {
        val home = openHome()

        val texts = awaitTexts(home.window.decorView) { "Tacos" in it }

        assertTrue(texts.toString(), "Lentil Soup" in texts)
        assertTrue(texts.toString(), "Weeknight" in texts)
        assertTrue(texts.toString(), "Tacos" in texts)
        // If nothing had been cached under 7, the fallback would supply null, and toString would
        // give "null" instead of the served URI.
        val cached = runBlocking { container().collectionUriCacheProvider.get().getOrUpdate("7") { CompletableDeferred(null) } }
        assertEquals(COLLECTION_URI, cached.toString())
    }

    private companion object {
        /**
         * The feed and the assertion share this constant, so the cached value can be compared with
         * exactly what was served.
         */
        const val COLLECTION_URI = "nyt://recipecollection/8a6d3d5e-1b2c-4d5e-9f00-112233445566"

        /**
         * The first item is a single recipe, Lentil Soup. The carousel is a collection with
         * content id 7, title Weeknight and one card, Tacos.
         */
        val EDITORIAL = """
            [
              {"item": "editorial-rotd-0",
               "content": {"id": 1, "name": "Lentil Soup", "byline": "A. Cook", "post_type": "recipe",
                           "summary": "Warm", "url": "https://cooking.peltador.com/recipes/1-lentil-soup"}},
              {"item": "editorial-carousel-0", "display": {"title": "Weeknight"},
               "content": {"id": 7, "post_type": "collection", "uri": "$COLLECTION_URI", "total_cards_count": 1, "video_recipe_ids": [],
                           "cards": [{"id": 5, "name": "Tacos"}], "video": null}}
            ]
        """.trimIndent()
    }
}
