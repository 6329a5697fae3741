/*
 * Holds a GraphQL node's type name and its optional promotional image.
 */
package unnamed

data class PromotionalImageNode(val __typename: String, val promotionalImage: PromotionalImage?) {
    override fun toString(): String = "Node1(__typename=${__typename}, promotionalImage=$promotionalImage)"
}
