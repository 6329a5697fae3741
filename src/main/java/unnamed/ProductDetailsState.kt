/*
 * The outcome of a product lookup: a set of details, a connection failure with a message, or
 * empty.
 */
package unnamed

sealed class ProductDetailsState {

    data class Success(
        val productDetails: Set<ProductInfo>
    ) : ProductDetailsState()

    sealed class Failure : ProductDetailsState() {
        data class ConnectionFailed(val errorMessage: String) : Failure()
        object Empty : Failure()
    }
}
