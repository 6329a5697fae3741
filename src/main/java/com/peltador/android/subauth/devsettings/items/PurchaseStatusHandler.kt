/*
 * Turns a developer-settings choice into an entitlement status for a listener, then runs a
 * purchase block built from that same choice. The listener is always called before the block.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.CoroutineScopeHolder
import unnamed.DevSettingSimpleChoiceOption
import unnamed.EntitlementStatus
import unnamed.PurchaseStatusListener
import unnamed.runBlockingDefault

/**
 * Implementing Function2 lets an instance be passed or called like a two-argument (Context,
 * option) lambda.
 */
class PurchaseStatusHandler(
    val statusListener: PurchaseStatusListener,
    val scopeHolder: CoroutineScopeHolder,
    val productSku: String
) : Function2<Context, DevSettingSimpleChoiceOption, Unit> {
    override fun invoke(
        context: Context,
        devSettingSimpleChoiceOption: DevSettingSimpleChoiceOption
    ) {
        // Matching is exact on the option's text, so any other value, such as "None" or a
        // different casing, sends null to the listener.
        statusListener(
            when (devSettingSimpleChoiceOption.prefValue) {
                "Redeemed" -> EntitlementStatus.Redeemed
                "Has Active Free Month" -> EntitlementStatus.HasActiveFreeMonth
                "Has Active Entitlements" -> EntitlementStatus.HasActiveEntitlements
                "Previously Redeemed" -> EntitlementStatus.PreviouslyRedeemed
                "Server Error" -> EntitlementStatus.ServerError
                else -> null
            }
        )
        // This starts only after the listener call returns, and it receives the same option whose
        // status was just reported.
        runBlockingDefault(
            PurchaseDevSettingsBlock(
                scopeHolder = scopeHolder,
                productSku = productSku,
                devSettingSimpleChoiceOption = devSettingSimpleChoiceOption
            )
        )
    }
}
