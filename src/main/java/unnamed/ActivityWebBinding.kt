package unnamed

import android.view.View
import android.webkit.WebView

/**
 * View binding of a page in a WebView (bound by hand): activity_webview.xml in WebViewActivity and
 * fragment_webview.xml in WebViewFragment; the root is also the container.
 */
class ActivityWebBinding(
    val root: View,
    val progressBar: View,
    val webview: WebView,
    val container: View,
)
