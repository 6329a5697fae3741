/*
 * Fills a full-price text view for a purchasable and shows it, using a label format with two
 * arguments: the item's formatted price and the fragment's price label for it.
 */
package com.peltador.cooking.activity.launchpad

import android.view.View.VISIBLE
import android.widget.TextView
import androidx.annotation.StringRes
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

internal class PurchaseShowFullPrice(private val fragment: LaunchpadChoicesFragment) :
    (CookingSubAuthClient.Purchasable, TextView?, Int) -> Unit {
    override fun invoke(
        clickedPurchasable: CookingSubAuthClient.Purchasable,
        fullPriceView: TextView?,
        @StringRes fullPriceLabel: Int
    ) {
        // This is computed even when the view is null.
        val priceLabel = fragment.priceLabel(clickedPurchasable)
        fullPriceView?.text = fragment.getString(
            fullPriceLabel,
            clickedPurchasable.price.formatted,
            priceLabel
        )
        fullPriceView?.visibility = VISIBLE
    }
}
