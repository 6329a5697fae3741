/*
 * Pairs a title resource id with the items listed under it.
 */
package unnamed

public data class PlaygroundSection(public final val titleRes: Int, public final val
    items: List<Any?>)
