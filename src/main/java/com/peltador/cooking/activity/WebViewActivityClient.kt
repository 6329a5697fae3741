package com.peltador.cooking.activity

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.ContentLoadingProgressBar
import com.peltador.cooking.R
import com.peltador.cooking.common.models.asCookingUrl
import unnamed.ViewRunnable
import unnamed.navigateWithinActivity
import unnamed.showError
import unnamed.toHomeScreenWithSource

/**
 * WebViewActivity's client (the shrunk build's MultiplexWebViewClient in mode 3, whose other modes
 * serve DataDome, ads and the Iterate SDK): the progress bar shows while a page loads, a failed
 * page is blanked with a message, and a link that names a native screen opens that screen instead.
 */
internal class WebViewActivityClient(private val activity: WebViewActivity) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only a failed main-frame load replaces the page. Failed subresources leave the current
        // page as it is.
        if (request != null && request.isForMainFrame && view != null) {
            // Loading is stopped before the blank page so that the failed load cannot finish over it.
            view.stopLoading()
            view.loadUrl("about:blank")
            showError(view, view.resources.getString(R.string.error_message_network_webview))
        }
    }

    // URLs the resolver maps are opened by the activity and the load is cancelled. Unresolved or
    // null URLs return false and load normally. Both flags are read again on each navigation.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url?.asCookingUrl()
            ?.toHomeScreenWithSource(null, activity.topicPagesFlag.isEnabled(), activity.tagPagesFlag.isTagPagesEnabled())
            ?.let {
                activity.navigateWithinActivity(it)
                true
            } ?: false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Posting to a finishing or destroyed activity's views is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            with(activity.binding.progressBar as ContentLoadingProgressBar) { post(ViewRunnable(this, 2)) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!activity.isFinishing && !activity.isDestroyed) {
            with(activity.binding.progressBar as ContentLoadingProgressBar) { post(ViewRunnable(this, 3)) }
        }
    }
}
