package com.peltador.cooking.navigation.fragments

import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.findNavController
import com.peltador.cooking.R
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.openLink
import com.peltador.cooking.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A subscriber who follows a link to a cooking guide sees the page, signed in, in the home screen's web view. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    @get:Rule
    val server = AppServer()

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
        val home = openLink(GUIDE)
        val webView = waitFor { home.findViewById<WebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        return home to webView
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
    }
}
