/*
 * Holds two replaceable supplier lambdas and builds a modifier that rewrites Subauth UI params
 * from them. The modifier calls both lambdas each time modify runs, so assigning new suppliers
 * changes the result of modifiers that were already created.
 */
package com.peltador.cooking.integrations.subauth

import com.peltador.subauth.userui.models.SubauthUiParams

import unnamed.SubauthUiParamsModifier

class CookingSubauthPurrMutableConfig {
    /**
     * By default, California notices stay hidden until a caller assigns another supplier.
     */
    var shouldShowCaliforniaNotices: () -> Boolean = { false }

    /**
     * By default, the marketing opt-in is hidden.
     */
    var emailMarketingOptIn: () -> EmailMarketingUIConfig = { EmailMarketingUIConfig.DO_NOT_DISPLAY }

    fun createUiParamsModifier() = object : SubauthUiParamsModifier {
        override fun modify(subauthUiParams: SubauthUiParams): SubauthUiParams {
            // California notices are set first, and the opt-in choice is then applied to that
            // copy, so both changes are kept in the result.
            return subauthUiParams
                .copy(showCaliforniaNotices = shouldShowCaliforniaNotices())
                .let { modified ->
                    when (emailMarketingOptIn()) {
                        // CHECKED shows the opt-in already ticked, while UNCHECKED shows it
                        // unticked.
                        EmailMarketingUIConfig.CHECKED -> modified.copy(
                            showMarketingOptIn = true,
                            marketingOptInChecked = true
                        )
                        EmailMarketingUIConfig.UNCHECKED -> modified.copy(
                            showMarketingOptIn = true,
                            marketingOptInChecked = false
                        )
                        // Only hides the opt-in; its checked state is left as it was.
                        EmailMarketingUIConfig.DO_NOT_DISPLAY -> modified.copy(
                            showMarketingOptIn = false
                        )
                    }
                }
        }
    }
}
