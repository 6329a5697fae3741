/*
 * Replaces the value of a token query parameter with REDACTED and keeps the "?token=" or "&token="
 * prefix. It hooks into three places: resource event URLs, error messages, stacks and resource
 * URLs, and traced requests. Traced requests get an http.url attribute only when redaction changed
 * the string.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ResourceEvent

object UrlTokenRedactor {
    /**
     * The value runs until &, # or whitespace, so "/img?a=1&token=abc#f" becomes
     * "/img?a=1&token=REDACTED#f". "mytoken=" is not matched, because "token=" must directly
     * follow ? or &.
     */
    val tokenPattern = Regex("([?&]token=)[^&#\\s]*")

    val resourceScrubber = object : EventTransformer() {
        override fun transform(value: Any): Any {
            val event = value as ResourceEvent
            val resource = event.resource
            resource.url = UrlTokenRedactor.redactToken(resource.url)
            return event
        }
    }

    val errorScrubber = object : EventTransformer() {
        override fun transform(value: Any): Any {
            val event = value as ErrorEvent
            val error = event.error
            error.message = UrlTokenRedactor.redactToken(error.message)
            val stack = error.stack
            if (stack != null) {
                error.stack = UrlTokenRedactor.redactToken(stack)
            }
            val resource = error.resource
            if (resource != null) {
                resource.url = UrlTokenRedactor.redactToken(resource.url)
            }
            return event
        }
    }

    val urlScrubber = object : TracedRequestCallback() {
        override fun onResult(request: okhttp3.l, tracing: TracingContext) {
            val url = request.a.i_2
            val redacted = UrlTokenRedactor.redactToken(url)
            // When the string read from the request has no token, no attribute is added.
            if (redacted != url) {
                tracing.addAttribute("http.url", redacted)
            }
        }
    }

    fun redactToken(value: String): String {
        // groupValues[1] is the captured "?token=" or "&token=", so only the value after it is
        // replaced.
        return tokenPattern.replace(value) { match -> match.groupValues[1] + "REDACTED" }
    }
}
