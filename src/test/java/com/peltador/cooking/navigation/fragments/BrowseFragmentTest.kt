package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.awaitTexts
import com.peltador.cooking.testing.openHome
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subscriber who starts the app sees the home feed that the cooking API serves. */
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
    }

    private companion object {
        val EDITORIAL = """
            [
              {"item": "editorial-rotd-0",
               "content": {"id": 1, "name": "Lentil Soup", "byline": "A. Cook", "post_type": "recipe",
                           "summary": "Warm", "url": "https://cooking.peltador.com/recipes/1-lentil-soup"}},
              {"item": "editorial-carousel-0", "display": {"title": "Weeknight"},
               "content": {"id": 7, "post_type": "collection", "total_cards_count": 1, "video_recipe_ids": [],
                           "cards": [{"id": 5, "name": "Tacos"}], "video": null}}
            ]
        """.trimIndent()
    }
}
