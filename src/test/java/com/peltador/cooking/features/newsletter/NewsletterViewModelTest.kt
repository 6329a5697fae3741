package com.peltador.cooking.features.newsletter

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.apollographql.apollo.ApolloClient
import com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl
import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionUseCase
import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource
import com.peltador.cooking.schema.datasource.impl.NewsletterGraphqlDataSource
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loggedInFacade
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch pad's newsletter upsell: it offers the user's subscriptions, and its opt-in sends the chosen ones. */
@RunWith(RobolectricTestRunner::class)
class NewsletterViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun loggedInClient() = cookingClient(loggedInFacade(server, "[]", "upsell_test"))

    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test
    fun theUpsellOffersTheUserSubscriptionsAndOptsInTheChosenOnes() {
        // As the container builds it (binding 993).
        val source = NewsletterNetworkDataSource(
            loggedInClient(),
            NewsletterGraphqlDataSource(ApolloClient.Builder().serverUrl(server.url("/graphql/v2").toString()).build()),
            setOf("CK", "FWD", "NTDC", "VEG"),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val viewModel = NewsletterViewModel(NewsletterSubscriptionUseCase(NewsletterRepositoryImpl(source)))
        server.enqueue(MockResponse().setBody("""{"data":{"container":{"subscriptions":{"items":[{"code":"CK"}]}}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"updateSubscriptions":{"__typename":"Result"}}}"""))
        source.onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
        })

        viewModel.fetchSubscriptions()
        runUntil { viewModel.requestFlow.value != null }
        assertEquals(listOf("CK"), viewModel.requestFlow.value!!.newsletterOptIn)

        viewModel.currentRequest.newsletterOptIn.add("VEG")
        viewModel.subscribe()
        runUntil { viewModel.subscriptionFinished.value }

        assertEquals(null, viewModel.subscriptionError.value)
        server.takeRequest(5, TimeUnit.SECONDS)
        val update = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(update, update.contains("\"products\":[{\"code\":\"CK\",\"opt\":false},{\"code\":\"VEG\",\"opt\":false}]"))
    }
}
