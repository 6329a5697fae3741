/*
 * Routes WebView callbacks through one client by branching on the integer mode and casting target
 * to the type that branch expects: 0 a ChallengeActivity, 1 a DataDomeWebView, 2
 * com.seldalio.iterate.view.a, 3 a WebViewActivity, 4 a NativeBridgeController and 5 an
 * AdWebViewCore. Mode 1 is a pass-through that runs the default behaviour and forwards each
 * callback to the DataDomeWebView's userWebViewClient. The other modes override only errors, URL
 * loading, page start and finish, and renderer loss, and use WebViewClient defaults elsewhere. If
 * target's runtime type does not match mode, the first callback that casts throws
 * ClassCastException.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.widget.ContentLoadingProgressBar
import co.datadome.sdk.ChallengeActivity
import co.datadome.sdk.DataDomeWebView
import com.peltador.cooking.R
import com.peltador.cooking.activity.WebViewActivity

/**
 * Both mode and target are fixed at construction. In each callback, any mode without its own
 * branch gets plain WebViewClient behaviour, and that includes values outside 0 to 5.
 */
class MultiplexWebViewClient(
    val mode: Int,
    val target: Any
) : WebViewClient() {

    /**
     * In mode 1 the default handler runs first, and then the wrapped userWebViewClient, if
     * non-null, sees the same event. Every void callback forwarded in mode 1 keeps this
     * run-default-then-forward order.
     */
    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        when (mode) {
            1 -> {
                super.onUnhandledKeyEvent(view, event)
                (target as DataDomeWebView).userWebViewClient?.onUnhandledKeyEvent(view, event)
            }
            else -> { super.onUnhandledKeyEvent(view, event) }
        }
    }

    /**
     * Client-certificate requests reach the wrapped client only in mode 1. Every other mode leaves
     * them to the default handling alone.
     */
    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        when (mode) {
            1 -> {
                super.onReceivedClientCertRequest(view, request)
                (target as DataDomeWebView).userWebViewClient?.onReceivedClientCertRequest(view, request)
            }
            else -> { super.onReceivedClientCertRequest(view, request) }
        }
    }

    /**
     * HTTP error responses are forwarded only in mode 1, and no other mode reacts to them.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        when (mode) {
            1 -> {
                super.onReceivedHttpError(view, request, errorResponse)
                (target as DataDomeWebView).userWebViewClient?.onReceivedHttpError(view, request, errorResponse)
            }
            else -> { super.onReceivedHttpError(view, request, errorResponse) }
        }
    }

    /**
     * Four modes have their own handling here, and modes 3 and 5 never call the default handler.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, error)
                // A null error is skipped, so the challenge activity hears nothing when the
                // platform supplies no error object.
                error?.let {
                    (target as ChallengeActivity).handleWebviewError(it.errorCode)
                }
            }
            1 -> {
                super.onReceivedError(view, request, error)
                (target as DataDomeWebView).userWebViewClient?.onReceivedError(view, request, error)
            }
            3 -> {
                // Only main-frame failures with a view are acted on. The failed load is stopped
                // and replaced by about:blank before the network-error message is shown on that
                // view, and failed subresources are ignored.
                if (request != null && request.isForMainFrame && view != null) {
                    view.stopLoading()
                    view.loadUrl("about:blank")
                    ViewMessages.show(
                        null,
                        view,
                        view.resources.getString(
                            R.string.error_message_network_webview,
                        ),
                        1,
                    )
                }
            }
            5 -> {
                val adWebViewCore = target as AdWebViewCore
                val listener = adWebViewCore.adListener
                if (listener != null) {
                    try {
                        // The failure is reported twice: first through the error-object callback
                        // with code 1, then through the integer callback with 0. Each call has its
                        // own try, so a RemoteException from the first does not skip the second.
                        listener.onAdFailedToLoadWithError(AdErrors.create(1, null, null))
                    } catch (e: RemoteException) {
                        AdLog.error("#007 Could not call remote method.", e)
                    }
                }
                // adListener is read again instead of reusing listener, so a listener cleared
                // during the first callback is not called a second time.
                val listener2 = adWebViewCore.adListener
                if (listener2 != null) {
                    try {
                        listener2.onAdFailedToLoad(0)
                    } catch (e: RemoteException) {
                        AdLog.error("#007 Could not call remote method.", e)
                    }
                }
            }
            else -> { super.onReceivedError(view, request, error) }
        }
    }

    /**
     * On API levels that dispatch only the request overload, mode 5 still arrives here, because
     * that overload's default delegates to this string form.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when (mode) {
            1 -> {
                (target as DataDomeWebView).fromShouldOverrideUrlLoading = true
                return target.userWebViewClient?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)
            }
            5 -> {
                val adWebViewCore = target as AdWebViewCore
                val baseUrl = adWebViewCore.baseUrl()
                val context = adWebViewCore.context
                // handled starts true, so every URL is consumed except pages under the ad's
                // baseUrl. The branches below only choose the side effects that happen before
                // returning.
                var handled = true
                var height = 0
                if (url!!.startsWith(baseUrl)) {
                    // the ad's own pages stay inside the WebView
                    handled = false
                } else if (url.startsWith("gmsg://noAdLoaded")) {
                    val listener = adWebViewCore.adListener
                    if (listener != null) {
                        try {
                            listener.onAdFailedToLoadWithError(AdErrors.create(3, null, null))
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    val listener2 = adWebViewCore.adListener
                    if (listener2 != null) {
                        try {
                            listener2.onAdFailedToLoad(3)
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    adWebViewCore.resizeAd(0)
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    val listener = adWebViewCore.adListener
                    if (listener != null) {
                        try {
                            listener.onAdFailedToLoadWithError(AdErrors.create(1, null, null))
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    val listener2 = adWebViewCore.adListener
                    if (listener2 != null) {
                        try {
                            listener2.onAdFailedToLoad(0)
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    adWebViewCore.resizeAd(0)
                } else if (url.startsWith("gmsg://adResized")) {
                    val listener = adWebViewCore.adListener
                    if (listener != null) {
                        try {
                            listener.onAdResized()
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    val heightParam = Uri.parse(url).getQueryParameter("height")
                    if (!TextUtils.isEmpty(heightParam)) {
                        try {
                            height = ScreenMetrics.dpToPx(context, Integer.parseInt(heightParam))
                        } catch (e: NumberFormatException) {
                            // a non-numeric height leaves the height at 0
                        }
                    }
                    adWebViewCore.resizeAd(height)
                } else if (!url.startsWith("gmsg://")) {
                    val listener = adWebViewCore.adListener
                    if (listener != null) {
                        try {
                            // Both listener calls share one try, so a RemoteException from
                            // onAdClicked skips onAdLeftApplication.
                            listener.onAdClicked()
                            adWebViewCore.adListener!!.onAdLeftApplication()
                        } catch (e: RemoteException) {
                            AdLog.error("#007 Could not call remote method.", e)
                        }
                    }
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse(url))
                    context.startActivity(intent)
                }
                // The result is false only for baseUrl pages, which lets the WebView load them
                // itself.
                return handled
            }
            else -> { return super.shouldOverrideUrlLoading(view, url) }
        }
    }

    /**
     * Mode 5 and every unlisted mode reach the default, which passes the URL on to the string
     * overload above.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (mode) {
            1 -> {
                (target as DataDomeWebView).fromShouldOverrideUrlLoading = true
                // This mirrors the string overload: the flag is raised, and the wrapped client's
                // answer is preferred.
                return target.userWebViewClient?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
            }
            // Mode 2 keeps the WebView only on one fixed https origin. Scheme and host are joined
            // and compared exactly, so another scheme or a subdomain counts as foreign. A null
            // request or URL returns false and loads in place.
            2 -> {
                request?.let {
                    return if (
                        "${request.url?.scheme}://${request.url?.host}" == "https://seldalio.com" ||
                        request.url == null
                    ) false
                    else {
                        // Foreign URLs go to an ACTION_VIEW activity and are consumed. If no app
                        // can take them, ActivityNotFoundException is swallowed and the link is
                        // dropped.
                        try {
                            view?.context?.startActivity(
                                Intent(Intent.ACTION_VIEW, request.url),
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    }
                }
                return false
            }
            // Mode 3 passes the URL and both feature flags to DeepLinkResolver. A non-null result
            // is navigated inside the activity and consumed, while an unresolved result returns
            // false so the WebView loads the URL.
            3 -> {
                val activity = target as WebViewActivity
                request?.let {r ->
                    return r.url?.let { u ->
                        DeepLinkResolver.resolve(
                            u,
                            null,
                            activity.topicPagesFlag.isEnabled(),
                            activity.tagPagesFlag.isEnabled(),
                        )?.let {
                            activity.navigateWithinActivity(it)
                            true
                        } ?: false
                    } ?: false
                }
                return false
            }
            else -> { return super.shouldOverrideUrlLoading(view, request) }
        }
    }

    /**
     * Mode 0 marks the challenge as loading. Mode 3 posts ViewRunnable with argument 2 to the
     * progress bar, but only while the activity is neither finishing nor destroyed.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                (target as ChallengeActivity).setLoading(true)
            }
            1 -> {
                super.onPageStarted(view, url, favicon)
                (target as DataDomeWebView).userWebViewClient?.onPageStarted(view, url, favicon)
            }
            3 -> {
                super.onPageStarted(view, url, favicon)
                val activity = target as WebViewActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    with(activity.binding.progressBar as ContentLoadingProgressBar) {
                        // Posting queues the runnable on the bar's message queue instead of
                        // running it inside this callback.
                        post(ViewRunnable(this, 2))
                    }
                }
            }
            else -> { super.onPageStarted(view, url, favicon) }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                // Mode 0 clears loading and builds a CAPTCHA_RESULT intent. Only when isSFCC is
                // false is captcha_result set to 1 and the intent broadcast through
                // CommentsRepository.getInstance(activity). This happens on every finished page,
                // whatever the url.
                val activity = target as ChallengeActivity
                activity.setLoading(false)
                val result = Intent()
                result.setAction("co.datadome.sdk.CAPTCHA_RESULT")
                if (!activity.isSFCC) {
                    result.putExtra("captcha_result", 1)
                    CommentsRepository.getInstance(activity).sendBroadcast(result)
                }
            }
            1 -> {
                super.onPageFinished(view, url)
                val dataDomeWebView = target as DataDomeWebView
                // Order matters here: the wrapped client sees the finished page first, then
                // cookies are synced from this url, and only last is fromShouldOverrideUrlLoading
                // reset for the next navigation.
                dataDomeWebView.userWebViewClient?.onPageFinished(view, url)
                dataDomeWebView.syncCookieFromWebView(url)
                dataDomeWebView.fromShouldOverrideUrlLoading = false
            }
            // Mode 2 sets target's Z0 progress bar to GONE once any page finishes.
            2 -> {
                super.onPageFinished(view, url)
                ((target as com.seldalio.iterate.view.a).Z0.progressBar as ProgressBar).visibility = View.GONE
            }
            3 -> {
                super.onPageFinished(view, url)
                val activity = target as WebViewActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    with(activity.binding.progressBar as ContentLoadingProgressBar) {
                        // This posts ViewRunnable with argument 3, behind the same lifecycle check
                        // used in onPageStarted.
                        post(ViewRunnable(this, 3))
                    }
                }
            }
            else -> { super.onPageFinished(view, url) }
        }
    }

    /**
     * Resource loads are forwarded only in mode 1.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                super.onLoadResource(view, url)
                (target as DataDomeWebView).userWebViewClient?.onLoadResource(view, url)
            }
            else -> { super.onLoadResource(view, url) }
        }
    }

    /**
     * Commit-visible events are forwarded only in mode 1, after the default has run.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                super.onPageCommitVisible(view, url)
                (target as DataDomeWebView).userWebViewClient?.onPageCommitVisible(view, url)
            }
            else -> { super.onPageCommitVisible(view, url) }
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        when (mode) {
            1 -> {
                // In mode 1 the wrapped client's answer is returned, and the default answer is
                // returned when there is no client.
                return (target as DataDomeWebView).userWebViewClient?.onRenderProcessGone(
                    view,
                    detail,
                ) ?: super.onRenderProcessGone(view, detail)
            }
            // Mode 4 logs the crash with its detail and view and then handles it here instead of
            // leaving it to the default.
            4 -> {
                val detailString = detail!!.toString()
                val viewString = view.toString()
                Log.w(
                    "NativeBridge",
                    "WebView renderer gone: $detailString" +
                            "for WebView: $viewString",
                )
                val controller = target as NativeBridgeController
                // Only the death of the controller's current WebView swaps in NullNativeBridge.
                // Any other dead WebView leaves the bridge as it is, but that view is still
                // destroyed below.
                if (controller.currentWebView() == view) {
                    Log.w(
                        "NativeBridge",
                        "Deallocating the Native bridge as it is unusable. " +
                                "No further events will be generated for this session.",
                    )
                    // Switch to NullNativeBridge.
                    controller.bridge = NullNativeBridge(null)
                }
                // Destroy the specific WebView that died to release all its resources.
                view!!.destroy()
                // We handled the crash, so return true to prevent a platform crash.
                return true
            }
            else -> return super.onRenderProcessGone(view, detail)
        }
    }

    /**
     * Safe Browsing hits are forwarded only in mode 1, and the wrapped client receives the same
     * callback object the default handler was given.
     */
    override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) {
        when (mode) {
            1 -> {
                super.onSafeBrowsingHit(view, request, threatType, callback)
                (target as DataDomeWebView).userWebViewClient?.onSafeBrowsingHit(view, request, threatType, callback)
            }
            else -> { super.onSafeBrowsingHit(view, request, threatType, callback) }
        }
    }

    /**
     * Scale changes are forwarded only in mode 1.
     */
    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        when (mode) {
            1 -> {
                super.onScaleChanged(view, oldScale, newScale)
                (target as DataDomeWebView).userWebViewClient?.onScaleChanged(view, oldScale, newScale)
            }
            else -> { super.onScaleChanged(view, oldScale, newScale) }
        }
    }

    /**
     * Redirect-limit messages reach the wrapped client only in mode 1, after the default has run
     * with the same messages.
     */
    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        when (mode) {
            1 -> {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
                (target as DataDomeWebView).userWebViewClient?.onTooManyRedirects(view, cancelMsg, continueMsg)
            }
            else -> { super.onTooManyRedirects(view, cancelMsg, continueMsg) }
        }
    }

    /**
     * This deprecated error overload is forwarded only in mode 1. Error handling for modes 0, 3
     * and 5 lives in the request-based overload above.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (mode) {
            1 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (target as DataDomeWebView).userWebViewClient?.onReceivedError(view, errorCode, description, failingUrl)
            }
            else -> { super.onReceivedError(view, errorCode, description, failingUrl) }
        }
    }

    /**
     * Form resubmission prompts reach the wrapped client only in mode 1, with the same dontResend
     * and resend messages.
     */
    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        when (mode) {
            1 -> {
                super.onFormResubmission(view, dontResend, resend)
                (target as DataDomeWebView).userWebViewClient?.onFormResubmission(view, dontResend, resend)
            }
            else -> { super.onFormResubmission(view, dontResend, resend) }
        }
    }

    /**
     * In mode 1 a non-null response from the wrapped client is used. A null response, or no
     * client, falls through to the default.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        when (mode) {
            1 -> {
                return (target as DataDomeWebView).userWebViewClient?.shouldInterceptRequest(
                    view,
                    request
                ) ?: super.shouldInterceptRequest(view, request)
            }
            else -> { return super.shouldInterceptRequest(view, request) }
        }
    }

    /**
     * The URL-string form follows the same rule: in mode 1 the wrapped client's non-null response
     * wins, otherwise the default is used.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        when (mode) {
            1 -> {
                return (target as DataDomeWebView).userWebViewClient?.shouldInterceptRequest(
                    view,
                    url
                ) ?: super.shouldInterceptRequest(view, url)
            }
            else -> { return super.shouldInterceptRequest(view, url) }
        }
    }

    /**
     * Login requests are forwarded only in mode 1.
     */
    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        when (mode) {
            1 -> {
                super.onReceivedLoginRequest(view, realm, account, args)
                (target as DataDomeWebView).userWebViewClient?.onReceivedLoginRequest(view, realm, account, args)
            }
            else -> { super.onReceivedLoginRequest(view, realm, account, args) }
        }
    }

    /**
     * In mode 1 the default SSL handling runs before the wrapped client receives the same handler
     * and error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            1 -> {
                super.onReceivedSslError(view, handler, error)
                (target as DataDomeWebView).userWebViewClient?.onReceivedSslError(view, handler, error)
            }
            else -> { super.onReceivedSslError(view, handler, error) }
        }
    }

    /**
     * Mode 1 lets the wrapped client decide key handling, and without a client the default
     * decides.
     */
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        when (mode) {
            1 -> {
                return (target as DataDomeWebView).userWebViewClient?.shouldOverrideKeyEvent(
                    view,
                    event
                ) ?: super.shouldOverrideKeyEvent(view, event)
            }
            else -> { return super.shouldOverrideKeyEvent(view, event) }
        }
    }

    /**
     * History updates, including the isReload flag, are forwarded only in mode 1.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        when (mode) {
            1 -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                (target as DataDomeWebView).userWebViewClient?.doUpdateVisitedHistory(view, url, isReload)
            }
            else -> { super.doUpdateVisitedHistory(view, url, isReload) }
        }
    }

    /**
     * HTTP auth requests reach the wrapped client only in mode 1, after the default has been
     * called with the same handler.
     */
    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        when (mode) {
            1 -> {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                (target as DataDomeWebView).userWebViewClient?.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
            else -> { super.onReceivedHttpAuthRequest(view, handler, host, realm) }
        }
    }
}
