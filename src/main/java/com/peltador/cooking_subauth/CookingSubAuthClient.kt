/*
 * Defines the cooking app's subscription client: user lookup, subscription checks, loading store
 * products and purchasing them, plus the value interfaces these calls return. loadPurchasables
 * takes a monthly and annual product ID pair and returns a SkuPair of ProductDetails. purchase
 * accepts a ProductDetails together with an Activity. PurchaseItem wraps an ECommManager purchase
 * response behind its factory.
 */
package com.peltador.cooking_subauth

import android.app.Activity

import com.peltador.android.subauth.ECommManager
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking_subauth.models.PurchasableSkus

interface CookingSubAuthClient: ProvidesCookingAppUserEvents {
    fun getUser(): CookingAppUser
    fun getRegiUser(): CookingAppRegiUser
    suspend fun hasActiveSubscription(): Boolean
    suspend fun loadPurchasables(purchasables: PurchasableSkus): SkuPair
    suspend fun purchase(item: ProductDetails, activity: Activity): PurchaseItem
    fun reset()
    fun signOut()
    fun dispose()

    /**
     * Sealed so callers can match cases exhaustively; its only case is an unregistered user.
     */
    sealed class UserException(message: String): Exception(message) {
        object NotRegisteredException : UserException("user is not registered")
    }

    interface Callback
    interface SyncResult
    interface ReceiptResult

    interface ProductDetails {
        fun getPrice(): FormattedPrice
        fun getTrialPrice(): FormattedPrice
        fun getCurrency(): String
        fun getPeriodMonths(): Int
        fun getProductId(): String
        fun getTitle(): String
    }

    interface SkuPair {
        fun getMonthly(): ProductDetails
        fun getAnnual(): ProductDetails
    }

    interface FormattedPrice {
        fun getFormattedPrice(): String
    }

    interface PurchaseItem {
        fun getSku(): String

        companion object {
            /**
             * The implementation is private, so outside code gets this wrapper only through
             * create.
             */
            fun create(delegate: ECommManager.PurchaseResponse): PurchaseItem =
                PurchaseItemImpl(delegate)

            private class PurchaseItemImpl(
                private val response: ECommManager.PurchaseResponse
            ) : PurchaseItem {
                // Built eagerly from the same response, so its label is fixed at construction.
                private val priceLabel: FormattedPriceImpl = FormattedPriceImpl(response)

                override fun getSku(): String = response.sku

                private class FormattedPriceImpl(
                    private val response: ECommManager.PurchaseResponse
                ) : FormattedPrice {
                    // Currency followed directly by the numeric price
                    private val label = getCurrency() + getPrice()
                    /**
                     * Returns the label cached at construction, e.g. currency "USD" with price
                     * 4.99 gives "USD4.99".
                     */
                    override fun getFormattedPrice(): String = label
                    fun getPrice(): Double? = response.price
                    fun getCurrency(): String? = response.currency
                }
            }
        }
    }
}
