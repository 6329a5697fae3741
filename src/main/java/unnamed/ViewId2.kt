/*
 * Wraps a view ID string that toString prints as View(id=...).
 */
package unnamed

data class ViewId2(
    val viewId: String,
) {
    override fun toString(): String = "View(id=$viewId)"
}
