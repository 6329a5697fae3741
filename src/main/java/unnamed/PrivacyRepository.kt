package unnamed

import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.PurrSubAuthManager

/** The privacy settings' side of this device's PURR state: its configuration and the user's data-sale and GDPR choices. */
class PrivacyRepository(val purrManager: PurrSubAuthManager) {
    fun getPrivacyConfiguration(): PrivacyConfiguration = purrManager.currentConfiguration()

    /** The "your privacy" section shows wherever the directives do not hide the data-sale option. */
    fun isYourPrivacySectionEnabled(): Boolean =
        getPrivacyConfiguration().getDirective(PurrDataSaleOptOutDirectiveV2::class.java)?.value != DataSaleOptOutDirectiveValueV2.HIDE

    /** Saves the user's "do not sell my personal information" choice and returns the configuration with it. */
    fun optOutOfDataSale(): PrivacyConfiguration =
        purrManager.setPreference(PurrPrivacyPreferenceName.CCPA, PurrPrivacyPreferenceValue.OPT_OUT)

    /** The GDPR choice saved last on this device (the consent card's or the tracker settings'), or null. */
    fun gdprPreference(): PurrPrivacyPreferenceValue? =
        purrManager.preferenceStore.storedPreferences()?.lastOrNull { it.name == PurrPrivacyPreferenceName.GDPR }?.value

    fun setGdprPreference(value: PurrPrivacyPreferenceValue): PrivacyConfiguration =
        purrManager.setPreference(PurrPrivacyPreferenceName.GDPR, value)
}
