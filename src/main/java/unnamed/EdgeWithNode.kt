/*
 * Pairs a typename with a nullable node; toString labels it Edge.
 */
package unnamed

data class EdgeWithNode(
    val typename: String,
    val node: ContentNode2?
) {
    override fun toString(): String =
        "Edge(__typename=$typename, node=$node)"
}
