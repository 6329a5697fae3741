/*
 * Holds a typed edge with a nullable node, a cookedAt value and a cursor; toString labels it Edge.
 */
package unnamed

data class CookedEdge(
    val typename: String,
    val node: CookedNode?,
    val cookedAt: Any,
    val cursor: String
) {
    override fun toString(): String =
        "Edge(__typename=$typename, node=$node, cookedAt=$cookedAt, cursor=$cursor)"
}
