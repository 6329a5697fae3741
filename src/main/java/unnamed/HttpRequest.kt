/*
 * Holds an HTTP request's identity, target, headers and raw body, printing the body's byte values
 * readably.
 */
package unnamed

data class HttpRequest(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String
) {
    override fun toString(): String =
        "Request(id=$id, description=$description, url=$url, headers=$headers, body=${body.contentToString()}, contentType=$contentType)"
}
