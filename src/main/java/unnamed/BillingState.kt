package unnamed

sealed class BillingState {
    /**
     * Carries no data, so every use is the same instance.
     */
    object Initial : BillingState()

    /**
     * [BillingClient] isn't ready for any transactions.
     */
    data class Disconnected(
        /**
         * The detailed error.
         */
        val errorMessage: String = "Google BillingClient not ready"
    ) : BillingState()
}
