/*
 * Pairs an optional top section with an untyped list of tabs as one value.
 */
package unnamed

data class SearchLandingConfig(
    val topSection: SearchLandingSection?,
    val tabs: List<Any?>
)
