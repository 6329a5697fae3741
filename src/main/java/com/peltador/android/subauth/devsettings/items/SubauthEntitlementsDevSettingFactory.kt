/*
 * Builds the entitlements dev-settings entries: one clickable item in its own section that removes
 * entitlements by calling resetEntitlements.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.devsettings.common.DevSettingSimpleItem
import unnamed.DevSettingCategory
import unnamed.DevSettingItem
import unnamed.SubauthEntitlements

object SubauthEntitlementsDevSettingFactory {

    fun entitlementDevSettings(subauthEntitlements: SubauthEntitlements): Set<DevSettingItem> {
        val subauthDevSettingsCategory = DevSettingCategory.Section("Subauth-Entitlements")
        // Returns a one-item set; the click lambda keeps a reference to subauthEntitlements, so
        // the reset acts on the instance passed in here.
        return setOf(
            DevSettingSimpleItem(
                title = "Reset Entitlements",
                summary = "Remove all entitlements",
                onClick = { subauthEntitlements.resetEntitlements() },
                category = subauthDevSettingsCategory,
                sortKey = "1"
            )
        )
    }

}
