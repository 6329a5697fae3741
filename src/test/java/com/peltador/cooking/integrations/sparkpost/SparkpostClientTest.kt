/*
 * Runs SparkpostClient.resolve against a local MockWebServer that stands in for the newsletter and
 * tracking hosts through a custom DNS. Redirects are turned off in the client, so each hop is a
 * separate request. The tests check where the hops end and how many requests reached the server.
 */
package com.peltador.cooking.integrations.sparkpost

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A newsletter (Sparkpost) link resolves to the cooking link that its redirects end on. */
@RunWith(RobolectricTestRunner::class)
class SparkpostClientTest {
    private val server = MockWebServer()

    // The newsletter hosts are answered by the local server.
    private val client = OkHttpClient.Builder()
        .dns(object : Dns {
            // Only the two newsletter hosts map to the local server; any other host goes to the
            // system resolver.
            override fun lookup(hostname: String): List<InetAddress> =
                if (hostname == "nl.peltador.com" || hostname == "nyt.et.e.sparkpost.com") listOf(InetAddress.getByName(server.hostName))
                else Dns.SYSTEM.lookup(hostname)
        })
        .followRedirects(false)
        .build()

    private val connectivity = NetworkConnectivityStatus(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    ) { true }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds the link on the server's port; it must convert to a cooking URL, or !! throws.
     */
    private fun newsletterLink(host: String, path: String) = Uri.parse("http://$host:${server.port}$path").asCookingUrl()!!

    @Test
    fun followsSparkpostHopsToTheCookingLink() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "http://nyt.et.e.sparkpost.com:${server.port}/hop"))
        // The second hop points at the cooking host, which is not mapped; the local server sees
        // two requests, one for the link and one for the hop.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "https://cooking.peltador.com/recipes/1015123-chicken-soup?nl=abc"))

        val resolved = runBlocking { SparkpostClient(client, connectivity).resolve(newsletterLink("nl.peltador.com", "/f/a1")) }

        assertEquals("https://cooking.peltador.com/recipes/1015123-chicken-soup?nl=abc", resolved.toString())
        // The recipe id 1015123 matches the number that opens the path's last segment.
        assertEquals(1015123L, resolved!!.recipeId)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aLinkThatDoesNotRedirectResolvesToNothing() {
        // A 200 response has no Location header, so there is no hop to follow.
        server.enqueue(MockResponse().setResponseCode(200).setBody("<html/>"))

        assertNull(runBlocking { SparkpostClient(client, connectivity).resolve(newsletterLink("nl.peltador.com", "/f/a1")) })
    }
}
