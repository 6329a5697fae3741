/*
 * Immutable holder grouping a page view id, a width in dp, a slug and a tag.
 */
package unnamed

data class AdParams(
    val pageViewId: String,
    val viewWidthInDp: Int,
    val slug: String,
    val tag: String
)
