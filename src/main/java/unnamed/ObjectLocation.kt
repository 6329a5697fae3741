/*
 * Pairs a group number with a data offset that may be null.
 */
package unnamed

data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
