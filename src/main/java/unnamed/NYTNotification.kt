/*
 * Value type with optional title and body plus string data, defaulting to empty.
 */
package unnamed

data class NYTNotification(
    val title: String? = null,
    val body: String? = null,
    val data: Map<String, String> = emptyMap()
)
