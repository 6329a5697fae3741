/*
 * Page-loaded callback for a WebView: it injects a script that relays page events to a JavaScript
 * bridge, then tells the view model the web view is ready.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import android.webkit.WebView
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

private class TCFScreenPageLoaded(
    private val viewModel: TCFViewModel
) : (WebView?, String?) -> Unit {
    override fun invoke(webView: WebView?, url: String?) {
        onPageLoaded(webView, url)
    }

    private fun onPageLoaded(webView: WebView?, url: String?) {
        // With a null WebView no script is injected, but the ready signal below still fires.
        webView?.let { loadedWebView ->
            // Forwards the page's Fides events to the Purr JavaScript interface
            val js = "\n(\n    function() {\n        window.addEventListener(\n            'FidesUpdated', (e) => { \n                Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); \n            }\n        ); \n        window.addEventListener(\n            'FidesUIChanged', (e) => {\n                Purr.onFidesUIChanged(); \n            }\n        ); \n    }\n)()\n".trim()
            // evaluateJavascript runs asynchronously; the null callback discards the script's
            // result.
            loadedWebView.evaluateJavascript(js, null)
        }
        // Runs on every call, after the script is queued, whatever the URL.
        viewModel.onWebViewReady()
    }
}
