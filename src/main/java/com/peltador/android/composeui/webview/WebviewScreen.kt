package com.peltador.android.composeui.webview

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web page in the screen, its links followed in place unless [onUrlIntercepted] takes them; back runs onBack.
 * Each of [javascriptInterfaces] is added to the page under its name; [onPageLoaded] runs when a page finished
 * loading, [onPageError] when the page failed, and [onWebViewCreated] once with the new web view. Nothing is loaded
 * while [isConnected] says offline, which is the page's error.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebviewScreen(
    url: String,
    onBack: () -> Unit = {},
    onUrlIntercepted: (String) -> Boolean = { false },
    backgroundColor: Color = Color.Unspecified,
    javascriptInterfaces: Map<Any, String> = emptyMap(),
    isConnected: () -> Boolean = { true },
    onPageLoaded: (WebView, String?) -> Unit = { _, _ -> },
    onPageError: () -> Unit = {},
    onWebViewCreated: (WebView) -> Unit = {},
) {
    BackHandler(onBack = onBack)
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                if (backgroundColor != Color.Unspecified) setBackgroundColor(backgroundColor.toArgb())
                if (javascriptInterfaces.isNotEmpty()) settings.javaScriptEnabled = true
                javascriptInterfaces.forEach { (bridge, name) -> addJavascriptInterface(bridge, name) }
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        onUrlIntercepted(request.url.toString())

                    override fun onPageFinished(view: WebView, url: String?) = onPageLoaded(view, url)

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        if (request.isForMainFrame) onPageError()
                    }
                }
                onWebViewCreated(this)
                if (isConnected()) loadUrl(url) else onPageError()
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
