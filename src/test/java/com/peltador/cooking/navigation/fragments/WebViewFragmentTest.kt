package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** A subscriber who follows a link to a cooking guide sees the page, signed in, in the home screen's web view. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url setting names this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(8080)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aGuideLinkOpensThePageInTheWebView() {
        val (_, webView) = openGuide()

        assertEquals(GUIDE, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(CookieManager.getInstance().getCookie(GUIDE).orEmpty(), "NYT-S=s-token" in CookieManager.getInstance().getCookie(GUIDE).orEmpty())
    }

    @Test
    fun aRecipeLinkInThePageOpensTheRecipeScreenAndOtherPagesStayInTheWebView() {
        val (home, webView) = openGuide()
        val client = shadowOf(webView).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://cooking.peltador.com/guides/51-how-to-roast")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://cooking.peltador.com/recipes/42-tomato-soup")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.recipeDetailFragment, home.findNavController(R.id.nav_host_fragment_activity_home).currentDestination?.id)
    }

    /** Follows the guide link from the splash screen; returns the home activity and its web view once it shows. */
    private fun openGuide(): Pair<HomeActivity, WebView> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(GUIDE)).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()

        var webView: WebView? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            webView = home.findViewById(R.id.webview)
            if (webView != null && shadowOf(webView).lastLoadedUrl != null) break
            Thread.sleep(20)
        }
        return home to webView!!
    }

    /** A main-frame request for the URL, as the WebView hands it to its client. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private companion object {
        const val GUIDE = "https://cooking.peltador.com/guides/50-how-to-make-pie"
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""
    }
}
