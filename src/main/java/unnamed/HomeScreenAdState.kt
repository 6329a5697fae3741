/*
 * Holds the ads for the home screen, as a list whose entries may be null.
 */
package unnamed

data class HomeScreenAdState(
    val ads: List<Any?>
)
