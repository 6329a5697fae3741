/*
 * Declares what a launchpad source provides: suspending fetches for login state, purchase options
 * and a purchase summary, a builder for the row list, and a tracking name. It also holds the
 * sealed ItemModel hierarchy that LaunchpadAdapter renders, with one subclass per view type.
 */
package com.peltador.cooking.activity.launchpad

import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.PriceInfo
import java.io.Serializable

interface LaunchpadItem {
    suspend fun fetchLoginState(): Any?

    suspend fun fetchPurchaseOptions(): Any?

    suspend fun fetchPurchaseSummary(trigger: PaywallTrigger): Serializable

    /**
     * Returns the same ArrayList type that LaunchpadAdapter.items holds.
     */
    fun buildItems(trigger: PaywallTrigger): ArrayList<ItemModel>

    fun getTrackingName(): String

    sealed class ItemModel {

        data class Poster(
            val isUserLoggedIn: Boolean,
            val imageResource: Int,
            val logoResource: Int
        ) : ItemModel()

        /**
         * Text is taken as String and stored as CharSequence, so holders call toString before
         * parseAsHtml.
         */
        class TitleItem(
            title: String,
            subtitle: String,
            val showDivider: Boolean
        ) : ItemModel() {
            val title: CharSequence = title
            val subtitle: CharSequence = subtitle
        }

        /**
         * As a data class, Purchase supplies the componentN functions whose order
         * PurchaseViewHolder's destructuring relies on.
         */
        data class Purchase(
            val isLoading: Boolean,
            val monthlyPrice: String?,
            val monthlyPurchasable: PriceInfo?,
            val monthlyOfferText: String?,
            val yearlyPrice: String?,
            val yearlyPurchasable: PriceInfo?,
            val yearlyOfferText: String?
        ) : ItemModel()

        /**
         * Not a data class, so SavingsPurchaseViewHolder reads its fields by name.
         */
        class SavingsPurchaseItem(
            val isLoading: Boolean,
            val monthlyPrice: String?,
            val monthlyPurchasable: PriceInfo?,
            val monthlyOfferText: String?,
            val yearlyPrice: String?,
            val yearlyPurchasable: PriceInfo?,
            val yearlyOfferText: String?,
            val savingsText: String?
        ) : ItemModel()

        class ChecklistItem(
            text: String
        ) : ItemModel() {
            val text: CharSequence = text
            /**
             * This is a colour resource ID, the same for every checklist item.
             */
            val textColor = R.color.paywall_content_primary
        }

        class LegalCopyItem(
            text: String
        ) : ItemModel() {
            val text: CharSequence = text
        }
    }
}
