/*
 * Maps the label of a chosen developer-setting option to a mock purchase state and reports it to
 * the purchase listener. It then runs the step-2 routine with the same option, the scope holder
 * and the setting key inside runBlockingDefault.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.CoroutineScopeHolder
import unnamed.DevSettingSimpleChoiceOption
import unnamed.MockPurchaseState
import unnamed.PurchaseStatusListener
import unnamed.runBlockingDefault

internal class AllAccessPurchaseItem(
    private val purchaseRepository: PurchaseStatusListener,
    private val coroutineScope: CoroutineScopeHolder,
    private val settingKey: String
) : (Context, DevSettingSimpleChoiceOption) -> Unit {
    override fun invoke(context: Context, option: DevSettingSimpleChoiceOption) {
        // Labels must match exactly, so a label that differs even in case or spacing gives null,
        // and that null is still passed to onEvent.
        val state: MockPurchaseState? = when (option.prefValue) {
            "All Access Subscription" -> MockPurchaseState.Start
            "No Purchases (Empty)" -> MockPurchaseState.Cancel
            "Connection Error" -> MockPurchaseState.Stop
            else -> null
        }
        purchaseRepository.onEvent(state)
        runBlockingDefault {
            purchaseDevSettingsStep2(coroutineScope, settingKey, option)
        }
    }
}
