/*
 * Holds a search landing card: title, required url, optional image and uri.
 */
package unnamed

data class SearchLandingCard(
    val title: String,
    val imageUrl: String?,
    val url: String,
    val uri: String?,
)
