/*
 * Checks NewsletterNetworkDataSource against one MockWebServer that serves both the logged-in
 * user's requests and the GraphQL endpoint. onCreate with an already-started lifecycle fetches the
 * user's subscriptions. optIntoNewsletter then sends an update that keeps only the fetched codes
 * that are in the known set, adds the new one, and names the source in the product id. Replies are
 * queued and served in request order.
 */
package com.peltador.cooking.network.newsletter

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.apollographql.apollo.ApolloClient
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.schema.datasource.impl.NewsletterGraphqlDataSource
import com.peltador.cooking.testing.cookingClient
import com.peltador.cooking.testing.loggedInFacade
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Application's newsletter source: the signed-in user's subscriptions are fetched at start, and an opt-in adds to them. */
@RunWith(RobolectricTestRunner::class)
class NewsletterNetworkDataSourceTest {
    /**
     * Started by loggedInFacade, which receives this server.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun loggedInClient() = cookingClient(loggedInFacade(server, "[]", "newsletter_test"))

    /**
     * Only these four codes count as known newsletter types; the Unconfined scope runs its work on
     * whatever thread resumes it.
     */
    private fun source() = NewsletterNetworkDataSource(
        loggedInClient(),
        NewsletterGraphqlDataSource(ApolloClient.Builder().serverUrl(server.url("/graphql/v2").toString()).build()),
        setOf("CK", "FWD", "NTDC", "VEG"),
        CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * The lifecycle is already STARTED when it is handed to onCreate, so no state changes are
     * needed to start its collection.
     */
    private fun started(): LifecycleOwner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    }

    /** The lifecycle's collection runs on the main looper, so the looper is run while the call is pending. */
    private fun <T> await(call: Deferred<T>): T {
        // A ten-second wall-clock limit, checked between rounds of looper idling.
        val deadline = System.currentTimeMillis() + 10_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            // Each round moves the looper clock on by 10 ms, so posted and delayed work on the
            // main looper can run.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // The Deferred has normally completed by now, so await just returns its value.
        return runBlocking { call.await() }
    }

    @Test
    fun anOptInSendsTheFetchedKnownSubscriptionsWithTheNewType() {
        val source = source()
        // The first reply answers the subscriptions fetch and the second answers the update,
        // matching the order the source makes the calls.
        server.enqueue(MockResponse().setBody("""{"data":{"container":{"subscriptions":{"items":[{"code":"CK"},{"code":"OTHER"}]}}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"updateSubscriptions":{"__typename":"Result"}}}"""))

        // Starts the subscriptions fetch before the opt-in, so the update can include the fetched
        // codes.
        source.onCreate(started())
        // Runs the opt-in on IO so the test thread stays free to pump the main looper in await.
        val result = await(CoroutineScope(Dispatchers.IO).async { source.optIntoNewsletter("VEG", "Launchpad") })

        assertEquals(ResultType.SUCCESS, result.resultType)
        // The first request the server received must be the subscriptions query.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("NewsletterSubscriptions"))
        val update = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        // The product id is built around the "Launchpad" source passed to the opt-in.
        assertTrue(update, update.contains("\"productId\":\"Android_Cooking_App_Launchpad_v1\""))
        // OTHER is no known newsletter type, so it is not sent back.
        assertTrue(update, update.contains("\"products\":[{\"code\":\"CK\",\"opt\":false},{\"code\":\"VEG\",\"opt\":false}]"))
    }
}
