package unnamed

import android.net.Uri
import android.webkit.CookieManager

/** The subauth session as a web page sees it: its cookies, handed to the WebView by [cookieSync]. */
class SubauthSession(val cookieSync: CookieSync)

/** Puts the session's cookies (NYT-S, nyt-a, nyt-purr; those that are set) on a URL in the WebView's cookie store. */
class CookieSync(private val userClient: EntitlementClient) {
    suspend fun setCookies(uri: Uri) {
        val cookies = CookieManager.getInstance()
        userClient.fetchCookies().forEach { (name, value) ->
            if (value != null) cookies.setCookie(uri.toString(), "$name=$value")
        }
        cookies.flush()
    }
}
