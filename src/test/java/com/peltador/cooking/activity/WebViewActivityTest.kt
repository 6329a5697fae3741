package com.peltador.cooking.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.navigation.WebViewScreen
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
import unnamed.navigateToScreen

/** A web page route opens WebViewActivity, which loads the page under its title with the session's cookies. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    // The subauth_base_url setting names this machine's port 8080; the page is served there too.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/svc/android/v2/login" -> MockResponse().setBody(LOGIN)
                else -> MockResponse().setBody("<html><body>Privacy</body></html>")
            }
        }
        server.start(8080)
        val container = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer
        runBlocking { (container.subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aWebPageRouteOpensThePageInWebViewActivity() {
        val page = server.url("/privacy").toString()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        navigateToScreen(home, WebViewScreen(Uri.parse(page), "Privacy Policy"))

        val next = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next?.component?.className)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        val webView = activity.requireViewById<WebView>(R.id.webview)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (shadowOf(webView).lastLoadedUrl != null) break
            Thread.sleep(20)
        }
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy Policy", activity.supportActionBar?.title)
        assertTrue("NYT-S=s-token" in CookieManager.getInstance().getCookie(page).orEmpty())
    }

    private companion object {
        val LOGIN = """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}"""
    }
}
