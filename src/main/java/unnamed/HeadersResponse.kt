/*
 * Wraps optional response headers; two instances are equal when their headers are equal or both
 * null.
 */
package unnamed

class HeadersResponse(headers: ResponseHeaders?) {
    val headers = headers

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadersResponse) return false

        if (headers != other.headers) return false
        return true
    }

    override fun hashCode(): Int {
        // Null headers hash to 0; otherwise only headers.values feeds the hash.
        val current = headers ?: return 0
        return current.values.hashCode()
    }

    override fun toString(): String = "Response(headers=" + headers + ")"
}
