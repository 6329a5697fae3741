/*
 * Holds a title, description, topic and an optional image URL.
 */
package unnamed

data class FranchiseBrandingData(
    val title: String,
    val description: String,
    val topic: String,
    val imageUrl: String?
)
