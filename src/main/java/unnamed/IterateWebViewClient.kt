/*
 * Keeps navigation inside the WebView only for one exact scheme-and-host origin and opens every
 * other URL in an external activity; it also hides the loading indicator once a page finishes.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class IterateWebViewClient(@JvmField val owner: com.seldalio.iterate.view.a) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val binding = owner.binding
        // 8 is View.GONE, so the indicator also stops taking layout space.
        binding.loadingIndicator.setVisibility(8)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only scheme and host are compared, so any path on that origin stays inside, while http
        // or another subdomain does not match.
        if (request?.getUrl()?.getScheme() + "://" + request?.getUrl()?.getHost() == "https://seldalio.com") {
            return false
        }
        if (request?.getUrl() != null) {
            val intent = Intent("android.intent.action.VIEW", request?.getUrl())
            try {
                view?.getContext()?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            // True is returned even when no app could open the URL, so the WebView drops that
            // navigation silently.
            return true
        }
        return false
    }
}
