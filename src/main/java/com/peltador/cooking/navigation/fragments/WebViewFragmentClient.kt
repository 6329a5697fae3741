/*
 * Drives the web view fragment's progress bar from page-load callbacks, and decides for each link
 * whether the WebView loads it or the app navigates to a native screen. Each callback posts a
 * ViewRunnable to the progress bar, so the update runs through the view's message queue. Link
 * routing reads the fragment's screen and its topic and tag page flags at each request.
 */
package com.peltador.cooking.navigation.fragments

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.ContentLoadingProgressBar
import com.peltador.cooking.R
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.TopicScreen
import com.peltador.cooking.navigation.WebViewTabScreen
import unnamed.ViewRunnable
import unnamed.navigateFromFragment
import unnamed.showError
import unnamed.toHomeScreenWithSource

internal class WebViewFragmentClient(private val fragment: WebViewFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
        super.onPageStarted(view, url, facIcon)
        val progressBar = fragment.binding.progressBar as ContentLoadingProgressBar
        progressBar.post(ViewRunnable(progressBar, 2))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val progressBar = fragment.binding.progressBar as ContentLoadingProgressBar
        progressBar.post(ViewRunnable(progressBar, 3))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        val progressBar = fragment.binding.progressBar as ContentLoadingProgressBar
        progressBar.post(ViewRunnable(progressBar, 3))

        // Only a main-frame failure replaces the page with about:blank and shows the network
        // error; failed subresources such as images get only the progress bar update.
        if (request != null && request.isForMainFrame && view != null) {
            view.stopLoading()
            view.loadUrl("about:blank")
            val errorMessage = view.resources.getString(R.string.error_message_network_webview)
            showError(view = view, message = errorMessage)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // Cooking URLs are resolved to a screen, while a null request or URL, or one for which
        // asCookingUrl yields null, stays in the WebView. The fragment's screen must be a
        // WebViewTabScreen, otherwise the cast throws.
        return (request?.url?.asCookingUrl()?.let { url ->
            val referringSource = (fragment.lazyScreen.value as WebViewTabScreen).asReferringSource()
            val resolvedScreen = url.toHomeScreenWithSource(
                referringSource = referringSource,
                topicPagesEnabled = fragment.topicPagesFlag.isEnabled(),
                tagPagesEnabled = fragment.tagPagesFlag.isTagPagesEnabled(),
            )
            // Tag and topic screens are checked first, so a cooking URL that resolves to a
            // TagScreen opens natively even when its isWebview flag is true.
            when (resolvedScreen) {
                is TagScreen,
                is TopicScreen,
                -> {
                    fragment.navigateFromFragment(resolvedScreen)
                    WebViewFragment.HowToLoad.NotInWebview
                }
                else -> when {
                    // Otherwise isWebview keeps the page in the WebView, any other resolved screen
                    // opens natively, and an unresolved URL falls back to the WebView.
                    url.isWebview -> WebViewFragment.HowToLoad.InWebView
                    resolvedScreen != null -> {
                        fragment.navigateFromFragment(resolvedScreen)
                        WebViewFragment.HowToLoad.NotInWebview
                    }
                    else -> WebViewFragment.HowToLoad.InWebView
                }
            }
        } ?: WebViewFragment.HowToLoad.InWebView).overridesLoading()
    }
}
