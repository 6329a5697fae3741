package unnamed

/**
 * What a request to delete the logged-in account came to; AccountDeleteStatusMapper turns it into
 * the dialog that the account delete screen shows.
 */
sealed class AccountDeletionResult {
    object Success : AccountDeletionResult()

    sealed class Error : AccountDeletionResult() {
        /** The server refused: the account still pays for a subscription. */
        data class ActiveSubscription(val message: String?) : Error()

        object SubscriptionStillActive : Error()

        /** No user is logged in on this device. */
        object NoUser : Error()

        data class HttpFailure(val code: Int) : Error()

        data class Thrown(val cause: Throwable) : Error()

        object EmptyResponse : Error()

        data class Unexpected(val message: String?) : Error()
    }
}
