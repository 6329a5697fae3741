/*
 * Maps a chosen developer-setting label to one of eight simulated purchase errors, including
 * Success, and reports it to the purchase listener. It then runs the step-4 routine with the scope
 * holder, the setting key and the label inside runBlockingDefault.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.CoroutineScopeHolder
import unnamed.DevSettingSimpleChoiceOption
import unnamed.PurchaseError
import unnamed.PurchaseStatusListener
import unnamed.runBlockingDefault

internal class PurchaseErrorItem(
    private val purchaseRepository: PurchaseStatusListener,
    private val coroutineScope: CoroutineScopeHolder,
    private val settingKey: String
) : (Context, DevSettingSimpleChoiceOption) -> Unit {
    override fun invoke(context: Context, option: DevSettingSimpleChoiceOption) {
        // Matching is on the exact label text, so "Server Error" maps to ServerError while
        // "ServerError" falls through to null, which is still reported.
        val error: PurchaseError? = when (option.prefValue) {
            "Success" -> PurchaseError.Success
            "Invalid Receipt Error" -> PurchaseError.InvalidReceipt
            "Already Purchased Item Error" -> PurchaseError.AlreadyPurchased
            "Blocked By Exiting Error" -> PurchaseError.BlockedByExiting
            "Reauth Required Error" -> PurchaseError.ReauthRequired
            "Google Play Store Down Error" -> PurchaseError.GooglePlayStoreDown
            "Server Error" -> PurchaseError.ServerError
            "Unknown / Unhandled Error" -> PurchaseError.UnknownError
            else -> null
        }
        purchaseRepository.onPurchaseError(error)
        runBlockingDefault {
            // Unlike the other items, this step receives the raw label string rather than the
            // whole option object.
            purchaseDevSettingsStep4(coroutineScope, settingKey, option.prefValue)
        }
    }
}
