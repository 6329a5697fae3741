/*
 * Page-load callback for a WebView. It injects a script that registers listeners for three window
 * events, and each listener relays its event data to a JavaScript object named Purr. FidesUpdated
 * passes the fides string and the consent method, FidesUIChanged passes nothing, and
 * NYTFidesUpdated passes an element name. After injecting the script, it tells the view model the
 * page has loaded.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import android.webkit.WebView
import com.peltador.subauth.ui.purr.tcf.TCFViewModel

internal class WebViewLoadedHandler(
    private val viewModel: TCFViewModel
) : (WebView?, String?) -> Unit {
    override fun invoke(
        webView: WebView?,
        loadedUrl: String?
    ) {
        // The safe call skips injection when webView is null, but the view model is still notified
        // below. Passing null as the result callback discards the script's return value.
        webView?.evaluateJavascript(
            """
(
    function() {
        window.addEventListener(
            'FidesUpdated', (e) => { 
                Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); 
            }
        ); 
        window.addEventListener(
            'FidesUIChanged', (e) => {
                Purr.onFidesUIChanged(); 
            }
        );
        window.addEventListener(
            'NYTFidesUpdated', (e) => {
                Purr.onFidesElementInteracted(e.detail.data.element.name);
            }
        );
    }
)()
""".trim(),
            null
        )
        viewModel.onWebViewLoaded()
    }
}
