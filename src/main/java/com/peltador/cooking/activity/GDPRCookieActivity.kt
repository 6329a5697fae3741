/*
 * Shows the page named by the url extra in a JavaScript-enabled WebView with a progress bar. The
 * bar is visible while a page loads, and each finished page's URL goes to presenter.updateOptOut
 * inside a named lifecycleScope coroutine. Back walks the web history first and leaves the screen
 * only when no history is left. presenter is lateinit and must be assigned before the first page
 * finishes loading.
 */
package com.peltador.cooking.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peltador.cooking.R
import com.peltador.cooking.common.util.bindView
import com.peltador.cooking.models.GDPRDialogPresenter
import unnamed.Toasts
import unnamed.addCallback
import unnamed.launchWithName
import unnamed.lifecycleScope

class GDPRCookieActivity : GDPRCookieBaseActivity() {
    lateinit var presenter: GDPRDialogPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cookie_policy)
        // The client is set before loadUrl so the first load also fires the progress and opt-out
        // callbacks.
        setupWebView()
        val extras = intent.extras
        // With no extras at all, nothing is loaded and no toast is shown.
        if (extras != null) {
            when (val url = extras.getString("com.peltador.cooking.url")) {
                null -> Toasts.show(this, "missing url")
                else -> webView.loadUrl(url)
            }
        }
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // When no web history is left, the callback removes itself before re-dispatching, so the
        // default back handling runs instead of this callback again.
        onBackPressedDispatcher.addCallback(this, true) {
            when {
                webView.canGoBack() -> webView.goBack()
                else -> {
                    remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private val progress: ProgressBar by bindView(R.id.progress)

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
                super.onPageFinished(view, url)
                lifecycleScope.launchWithName("updateOptOut") {
                    presenter.updateOptOut(url)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showProgress()
                super.onPageStarted(view, url, favicon)
            }
        }
    }


    private val webView: WebView by bindView(R.id.webView)

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }


    companion object {
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, GDPRCookieActivity::class.java)
            intent.putExtra("com.peltador.cooking.url", url)
            return intent
        }
    }
}
