/*
 * Opens the app's home screen and builds CommentsViewModel through that screen's own view model
 * factory. An asset URI is added as default arguments in the creation extras, so the view model
 * gets the dependencies the app gives it. After a carousel impression intent, the test searches
 * AppServer's recorded /track requests for an impression event, then checks its name and module.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.openHome
import com.peltador.cooking.testing.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsIntent

/** The comments view model, as the app's view model factory builds it, reports its carousel's impression to the event tracker. */
@RunWith(RobolectricTestRunner::class)
class CommentsViewModelTest {
    @get:Rule
    val server = AppServer { if (it.path == "/track") MockResponse() else null }

    @Test
    fun theCarouselImpressionReachesTheEventGate() {
        val home = openHome()
        // The home's default creation extras are copied, and the bundle is added under
        // DEFAULT_ARGS_KEY so it reaches the view model as its arguments.
        val extras = MutableCreationExtras(home.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("com.peltador.android.comments.extra.ASSET_URI" to "https://example.com/recipes/42"))
        }
        val viewModel = ViewModelProvider.create(home.viewModelStore, home.defaultViewModelProviderFactory, extras)[CommentsViewModel::class.java]

        viewModel.intent(AnalyticsIntent.CarouselImpression)

        // Each /track body can carry several events, so all of them are flattened. The first one
        // whose eg_metadata event_type is impression is taken, and waitFor is given the message to
        // use when none turns up.
        val impression = waitFor({ "no impression posted" }) {
            // Cloning the body leaves the recorded request's buffer unread, so a later pass over
            // the same request can read it again.
            server.requestsTo("/track").flatMap { request ->
                JSONObject(request.body.clone().readUtf8()).getJSONArray("events").let { events -> (0 until events.length()).map { events.getJSONObject(it) } }
            }.firstOrNull { it.getJSONObject("eg_metadata").getString("event_type") == "impression" }
        }
        val data = impression.getJSONObject("event_data")
        // The impression's event_data names the carousel and the comment-embed module.
        assertEquals("comment-embed-carousel-impression", data.getString("name"))
        assertEquals("comment-embed", data.getString("module"))
    }
}
