/*
 * Reports either the all-access entitlement preset or null to the purchase listener, based on the
 * chosen option. It then runs the step-8 routine with that option inside runBlockingDefault.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.CoroutineScopeHolder
import unnamed.DevSettingSimpleChoiceOption
import unnamed.EntitlementOption
import unnamed.PurchaseStatusListener
import unnamed.runBlockingDefault

internal class EntitlementItem(
    private val purchaseRepository: PurchaseStatusListener,
    private val coroutineScope: CoroutineScopeHolder,
    private val settingKey: String
) : (Context, DevSettingSimpleChoiceOption) -> Unit {
    override fun invoke(context: Context, option: DevSettingSimpleChoiceOption) {
        val entitlement = option.prefValue.let {
            val preset = EntitlementOption.Preset.allAccess
            // Only a prefValue equal to the all-access preset's value selects the preset; any
            // other value yields null for onEntitlement.
            if (option.prefValue == preset.value) preset else null
        }
        purchaseRepository.onEntitlement(entitlement)
        runBlockingDefault {
            purchaseDevSettingsStep8(coroutineScope, settingKey, option)
        }
    }
}
