/*
 * Header name and value pair, with data-class equality and copy.
 */
package unnamed

data class HttpHeader(
    val name: String,
    val value: String,
)
