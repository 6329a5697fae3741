package com.peltador.cooking.subauth

import android.app.Activity
import com.peltador.android.subauth.ECommManager
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Client interface for the SubAuth library
 */
interface CookingSubAuthClient {

    /**
     * Check whether the user is currently registered
     */
    suspend fun isRegistered(): Boolean

    fun reload()

    fun clearSession()

    /**
     * Get the current products status.
     */
    fun getStatus(): SubAuthState

    /**
     * Get a reference for monitoring the status of Products
     */
    fun observePurchases(): Observable<SubAuthState>

    /**
     * @return true if the user has an active subscription
     */
    suspend fun hasActiveSubscription(): Boolean

    /**
     * Load the details for the purchasable subscription options
     */
    suspend fun fetchOptions(): SubscriptionOptions

    /**
     * Attempt to purchase a product.
     *
     * @param details The product to be purchased. These are obtained from [fetchOptions]
     * @param activity The current Android [Activity] used as the context for the purchase
     */
    suspend fun purchase(details: PurchaseDetails, activity: Activity): PurchaseConverter

    fun dispose()

    fun observeAuthState(): Single<AppUser>

    interface Placeholder {
    }

    /**
     * Sealed, so every UserException subtype is declared in this file. NotRegisteredException is a
     * single shared instance, compared by identity.
     */
    sealed class UserException(message: String) : Exception(message) {
        object NotRegisteredException : UserException("user is not registered")
    }

    interface Marker

    /**
     * Details about a purchasable product
     */
    interface PurchaseDetails {
        val sku: String
        val item: ItemDetails
    }

    /**
     * Details about the item to be purchased.
     */
    interface ItemDetails {
        val title: String
    }

    /**
     * Result of a purchase
     */
    interface PurchaseConverter {

        companion object {

            /**
             * Callers only ever get the private implementation through this factory.
             */
            fun create(delegate: ECommManager.PurchaseResponse): PurchaseConverter {
                return PurchaseConverterImpl(delegate)
            }

            /**
             * sku, receipt, orderId and item are copied from the delegate at construction. They
             * are not part of the interface, so a PurchaseConverter reference cannot reach them.
             */
            private class PurchaseConverterImpl(private val delegate: ECommManager.PurchaseResponse) : PurchaseConverter {

                val sku: String = delegate.sku
                val receipt = delegate.receipt
                val orderId = delegate.orderid
                val item: ItemDetails = object : ItemDetails {
                    private val price = delegate.price
                    private val currency = delegate.currency
                    // The currency comes first with no separator, then the Double's default text.
                    // For example, "USD" and 4.99 give "USD4.99".
                    override val title: String = "${currencyName()}${priceValue()}"

                    private fun priceValue(): Double = price
                    private fun currencyName(): String = currency
                }
                private val itemType = delegate.itemType
            }
        }
    }

    /**
     * The subscription plans available to the user
     */
    interface SubscriptionOptions {
        /**
         * Both plans are non-null, so a SubscriptionOptions always carries a monthly and an annual
         * choice.
         */
        val monthlyPlan: PurchaseDetails
        val annualPlan: PurchaseDetails
    }
}
