/*
 * Value tree for a sorted list of recipe cards: each edge carries an optional node wrapping one
 * OnRecipeCard, alongside an optional total count. Every level defines equals as same instance, or
 * same type with all fields equal. Every hashCode starts from zero and folds 31 * h + field hash
 * in field order, so equal values share hashes.
 */
package unnamed

class SortedRecipeCards(
    val typename: kotlin.String,
    val edges: ArrayList<Edge>,
    val totalCount: kotlin.Int?,
) : CommentPropertiesHolder {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is SortedRecipeCards) return false

        // Edges compare in order, so the same cards sorted differently make unequal results.
        return this.typename == other.typename && this.edges == other.edges && this.totalCount == other.totalCount
    }

    override fun hashCode(): kotlin.Int {
        var _hashCode = 0
        _hashCode = (31 * _hashCode + this.typename.hashCode())
        _hashCode = (31 * _hashCode + this.edges.hashCode())
        // A null totalCount adds 0 through Kotlin's nullable hashCode.
        _hashCode = (31 * _hashCode + this.totalCount.hashCode())
        return _hashCode
    }

    override fun toString(): kotlin.String {
        return "OnSortedRecipeCards(__typename=$typename, edges=$edges, totalCount=$totalCount)"
    }

    /**
     * An edge may lack a node; two null nodes are equal to each other.
     */
    class Edge(
        val typename: kotlin.String,
        val node: Node?,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Edge) return false

            return this.typename == other.typename && this.node == other.node
        }

        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.node.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Edge(__typename=$typename, node=$node)"
        }
    }

    /**
     * Node requires onRecipeCard, so its equality depends on OnRecipeCard's own equals.
     */
    class Node(
        val typename: kotlin.String,
        val onRecipeCard: OnRecipeCard,
    ) {
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Node) return false

            return this.typename == other.typename && this.onRecipeCard == other.onRecipeCard
        }

        override fun hashCode(): kotlin.Int {
            var _hashCode = 0
            _hashCode = (31 * _hashCode + this.typename.hashCode())
            _hashCode = (31 * _hashCode + this.onRecipeCard.hashCode())
            return _hashCode
        }

        override fun toString(): kotlin.String {
            return "Node(__typename=$typename, onRecipeCard=$onRecipeCard)"
        }
    }
}
