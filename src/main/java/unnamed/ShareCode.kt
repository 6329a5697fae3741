/*
 * Immutable value holding a share code's links, date strings and optional regiID.
 */
package unnamed

data class ShareCode(
    val nytUri: String,
    val url: String,
    val creationDate: String,
    val expirationDate: String,
    val regiID: Int?,
)
