package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.datadome.sdk.DataDomeWebView

/**
 * Syncs cookies each time any fragment starts or stops.
 */
class DataDomeFragmentListener(private val webView: DataDomeWebView) :
    FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * On each fragment stopped, sync with CookieManager
     */
    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        // initialUrl!! throws NullPointerException if the web view has no initial URL.
        webView.syncCookieFromWebView(webView.initialUrl!!)
    }

    /**
     * On each fragment started, sync with CookieManager
     */
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        webView.syncCookieFromWebView(webView.initialUrl!!)
    }
}
