/*
 * A BaseSubscriptionState that carries an integer HTTP status code and a nullable error message.
 */
package unnamed

data class Existing1PSubscription(
    val httpStatusCode: Int,
    val errorMessage: String?,
) : BaseSubscriptionState()
