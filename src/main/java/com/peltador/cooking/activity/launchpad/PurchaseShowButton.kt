/*
 * Turns a purchase button into a buy action for one purchasable: it sets a label formatted with
 * the price, makes the button visible and, on click, asks the fragment's activity view model to
 * buy that item.
 */
package com.peltador.cooking.activity.launchpad

import android.view.View
import android.view.View.VISIBLE
import android.widget.Button
import androidx.annotation.StringRes
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

internal class PurchaseShowButton(private val fragment: LaunchpadChoicesFragment) :
    (CookingSubAuthClient.Purchasable, Button?, Int, CookingSubAuthClient.Price) -> Unit {
    override fun invoke(
        clickedPurchasable: CookingSubAuthClient.Purchasable,
        buttonView: Button?,
        @StringRes buttonLabel: Int,
        purchaseDetails: CookingSubAuthClient.Price
    ) {
        // With a null button each of these null-safe steps does nothing.
        buttonView?.text = fragment.getString(buttonLabel, purchaseDetails.formatted)
        buttonView?.setOnClickListener { startPurchase(fragment, clickedPurchasable, it) }
        buttonView?.visibility = VISIBLE
    }

    private companion object {
        fun startPurchase(
            fragment: LaunchpadChoicesFragment,
            clickedPurchasable: CookingSubAuthClient.Purchasable,
            @Suppress("UNUSED_PARAMETER") clickView: View
        ) {
            // requireActivity runs at click time, not at setup, so it throws if the fragment is
            // detached by then.
            fragment.activityViewModel.purchase(clickedPurchasable, fragment.requireActivity())
        }
    }
}
