/*
 * Logs in before each test, then navigates from a set-up HomeActivity to a WebViewScreen. It
 * builds WebViewActivity from the intent that navigation recorded, because Robolectric does not
 * launch started activities itself. The server rule leaves the login path to its default and
 * answers every other path with a small HTML page, so the page's URL points at the same local
 * server. The test checks the loaded URL, the action bar title and the session cookie stored for
 * that URL.
 */
package com.peltador.cooking.activity

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import com.peltador.cooking.R
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.logIn
import com.peltador.cooking.testing.waitUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.navigateToScreen

/** A web page route opens WebViewActivity, which loads the page under its title with the session's cookies. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    // The page is served on the same local server.
    @get:Rule
    val server = AppServer { if (it.path == AppServer.LOGIN_PATH) null else MockResponse().setBody("<html><body>Privacy</body></html>") }

    @Before
    fun setUp() = logIn()

    @Test
    fun aWebPageRouteOpensThePageInWebViewActivity() {
        val page = server.server.url("/privacy").toString()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        navigateToScreen(home, WebViewScreen(Uri.parse(page), "Privacy Policy"))

        val next = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next?.component?.className)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        val webView = activity.requireViewById<WebView>(R.id.webview)
        // The page may load after setup returns, so the test waits until the WebView's shadow
        // records a URL before comparing it.
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy Policy", activity.supportActionBar?.title)
        assertTrue("NYT-S=s-token" in CookieManager.getInstance().getCookie(page).orEmpty())
    }

}
