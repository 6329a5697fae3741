// Stand-in for Datadog's WebView tracking (dd-sdk-android-webview, which no registry this build reaches
// serves): the one call WebViewActivity makes. Its real work is bridging the page's browser monitoring
// events into Datadog's service, which is not part of this build; this stand-in only keeps which hosts
// the app allowed for which web view.
package com.datadog.android.webview

import android.webkit.WebView
import java.util.WeakHashMap

object WebViewTracking {
    private val allowedHostsByWebView = WeakHashMap<WebView, List<String>>()

    /** Allows tracking of pages from [allowedHosts] in [webView]. */
    fun enable(webView: WebView, allowedHosts: List<String>) {
        allowedHostsByWebView[webView] = allowedHosts
    }
}
