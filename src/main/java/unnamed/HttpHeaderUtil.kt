package unnamed

import java.util.Collections
import java.util.regex.Pattern
import okio.ByteString

object HttpHeaderUtil {
    init {
        ByteString.d
        ByteString.a.c("\"\\")
        ByteString.a.c("\t ,=")
    }

    fun hasBody(response: okhttp3.s): Boolean {
        // HEAD requests never yield a body regardless of the response headers.
        if (response.a.b == "HEAD") {
            return false
        }
        val responseCode: Int = response.e
        // Any code outside 100-199, except 204 and 304, is taken to have a body without reading
        // headers.
        if ((responseCode < 100 || responseCode >= 200) &&
            responseCode != 204 && responseCode != 304
        ) {
            return true
        }

        // If the Content-Length or Transfer-Encoding headers disagree with the response code, the
        // response is malformed. For best compatibility, we honor the headers.
        if (Util2.contentLength(response) != -1L || "chunked".equals(
                response.i.e("Transfer-Encoding"),
                true
            )
        ) return true

        return false
    }

    fun receiveHeaders(cookieJar: CookieStore, url: okhttp3.i, headers: okhttp3.h) {
        // An identity check against the NONE sentinel skips all header parsing.
        if (cookieJar === CookieStore.NONE) return

        val pattern: Pattern = ParsedCookie.pattern
        val setCookies: List<String> = headers.q("Set-Cookie")
        // The list is allocated lazily, so a response with no parseable Set-Cookie allocates
        // nothing.
        var parsed: MutableList<ParsedCookie>? = null
        for (setCookie in setCookies) {
            // Values that fail to parse are skipped, not reported.
            val cookie = ParsedCookie.parse(url, setCookie) ?: continue
            if (parsed == null) {
                parsed = ArrayList()
            }
            parsed.add(cookie)
        }
        val cookies: List<ParsedCookie> =
            if (parsed != null) Collections.unmodifiableList(parsed) else emptyList()

        // The jar is called only when at least one cookie parsed.
        if (cookies.isNotEmpty()) {
            cookieJar.save(url, cookies)
        }
    }
}
