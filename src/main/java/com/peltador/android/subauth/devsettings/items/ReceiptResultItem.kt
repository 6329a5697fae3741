/*
 * Maps a chosen developer-setting label to a simulated receipt-validation result and reports it to
 * the purchase listener. It then runs the step-3 routine with the option, the scope holder and the
 * setting key inside runBlockingDefault, after the listener call.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.CoroutineScopeHolder
import unnamed.DevSettingSimpleChoiceOption
import unnamed.EntitlementResult
import unnamed.PurchaseStatusListener
import unnamed.runBlockingDefault

internal class ReceiptResultItem(
    private val purchaseRepository: PurchaseStatusListener,
    private val coroutineScope: CoroutineScopeHolder,
    private val settingKey: String
) : (Context, DevSettingSimpleChoiceOption) -> Unit {
    override fun invoke(context: Context, option: DevSettingSimpleChoiceOption) {
        // Labels must match exactly; for example, "Server Error" with a space falls to null,
        // unlike the error item's mapping.
        val result: EntitlementResult? = when (option.prefValue) {
            "Mock Success (Creates Temp Entitlement)" -> EntitlementResult.MockSuccess
            "Success (All Access Entitlements)" -> EntitlementResult.SuccessAllAccess
            "InvalidReceipt" -> EntitlementResult.InvalidReceipt
            "ServerError" -> EntitlementResult.ServerError
            else -> null
        }
        // The listener receives the result, null included, before the step-3 routine runs.
        purchaseRepository.onEntitlementResult(result)
        runBlockingDefault {
            purchaseDevSettingsStep3(coroutineScope, settingKey, option)
        }
    }
}
