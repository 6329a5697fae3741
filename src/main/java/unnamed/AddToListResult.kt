/*
 * Models the three outcomes of an add-to-list action: two singleton results and one that carries a
 * message.
 */
package unnamed

sealed class AddToListResult {
    data object AddedToGroceryList : AddToListResult()
    data class DefaultResult(val message: xo) : AddToListResult() {
        override fun toString(): String = "Default(message=$message)"
    }
    data object InstacartResult : AddToListResult() {
        override fun toString(): String = "Instacart"
    }
}
