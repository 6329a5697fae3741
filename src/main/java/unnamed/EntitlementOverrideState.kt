/*
 * Holds user data with an optional entitlement override from shared preferences applied, plus
 * three flags derived from it for one entitlement. The constructor runs applyOverride, and running
 * it again refreshes userData and the flags from the current preference.
 */
package unnamed

import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.googleplay.GooglePlayData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import com.peltador.android.subauth.core.database.userdata.subscription.EntitlementSets
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.devsettings.overrides.EntitlementOverrideSetting

class EntitlementOverrideState(
    product: UserSubscriptionProduct,
    val entitlement: UserSubscriptionEntitlement,
    userData: UserData,
    val preferences: PreferencesHolder
) {

    var userData: UserData = userData

    /**
     * applyOverride always starts from this copy, so repeated calls never stack an override on
     * already overridden data.
     */
    var originalUserData: UserData = userData

    var signedIn = false

    var hasActiveEntitlement = false

    var hasLinkedActiveEntitlement = false

    init {
        applyOverride()
    }

    fun applyOverride() {
        var userData = originalUserData
        val overrideName = preferences.sharedPreferences.getString("subauth.entitlement_override.key", null)
        // A missing value means NO_OVERRIDE; a stored name that is no EntitlementOverrideSetting
        // makes valueOf throw IllegalArgumentException.
        val overrideSetting = EntitlementOverrideSetting.valueOf(overrideName ?: "NO_OVERRIDE")

        val entitlementsOverride = when (overrideSetting.ordinal) {
            0 -> null
            1 -> EntitlementSets.create()
            2 -> setOf(UserSubscriptionEntitlement.Primary)
            3 -> setOf(UserSubscriptionEntitlement.Secondary)
            4 -> setOf(UserSubscriptionEntitlement.Tertiary)
            5 -> setOf(UserSubscriptionEntitlement.Quaternary)
            else -> throw NoWhenBranchMatchedException()
        }

        // An override empties regiData's s1Entitlements and replaces googlePlayData's entitlements
        // with the chosen set; ordinal 0 leaves the data untouched.
        if (entitlementsOverride != null) {
            userData = userData.copy(
                regiData = userData.regiData.copy(
                    s1Entitlements = listOf()
                ),
                googlePlayData = userData.googlePlayData.copy(
                    entitlements = entitlementsOverride
                )
            )
        }

        this.userData = userData
        signedIn = userData.isSignedIn()
        hasActiveEntitlement = this.userData.hasActiveEntitlement(entitlement)
        hasLinkedActiveEntitlement = this.userData.hasLinkedActiveEntitlement(entitlement)
    }
}
