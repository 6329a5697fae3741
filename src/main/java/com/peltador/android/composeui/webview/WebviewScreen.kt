package com.peltador.android.composeui.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A web page in the screen, its links followed in place; back runs onBack. */
@Composable
fun WebviewScreen(url: String, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(url) } },
        modifier = Modifier.fillMaxSize(),
    )
}
