/*
 * Pairs an optional section title with a list of cards of any element type.
 */
package unnamed

data class SearchLandingSection(
    val title: String?,
    val cards: ArrayList<*>
)
