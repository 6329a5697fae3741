package unnamed

import android.content.SharedPreferences
import com.peltador.android.compliance.purr.directive.PurrTcfDataDirective

/**
 * The device's TCF data, in the preferences where the IAB's frameworks keep it: the TC string that the consent page
 * (CMP) hands in, the notice version it answers, and the GPP string. PURR's directives query sends the TC string as
 * the agent's TCF data. The PURR dev settings' TCF and GPP overrides are read from the same preferences.
 */
class TcfDataStore(private val preferences: SharedPreferences) {

    fun getCurrentPrivacy(): TcfPrivacy = TcfPrivacy(
        preferences.getString(TCF_STRING_KEY, null),
        preferences.getString(NOTICE_VERSION_KEY, null),
        preferences.getString(GPP_STRING_KEY, null),
    )

    /** Keeps the TC string of the user's choice and the notice version it answers (the current one when none is given). */
    fun saveTcfString(tcString: String?, noticeVersion: String? = preferences.getString(NOTICE_VERSION_KEY, null)) {
        preferences.edit().putString(TCF_STRING_KEY, tcString).putString(NOTICE_VERSION_KEY, noticeVersion).apply()
    }

    fun clear() {
        preferences.edit().remove(TCF_STRING_KEY).remove(NOTICE_VERSION_KEY).remove(GPP_STRING_KEY).apply()
    }

    /** The saved-string overrides of the dev settings: the chosen value replaces the kept one. */
    fun applySavedTcfOverride() = override(SAVED_TCF_STRING_OVERRIDE_KEY, TCF_STRING_KEY)

    fun applySavedTcfHashesOverride() = override(SAVED_TCF_HASHES_OVERRIDE_KEY, NOTICE_VERSION_KEY)

    fun applySavedGppOverride() = override(SAVED_GPP_STRING_OVERRIDE_KEY, GPP_STRING_KEY)

    private fun override(settingKey: String, key: String) {
        val value = preferences.getString(settingKey, null)?.takeIf { it.isNotBlank() } ?: return
        preferences.edit().putString(key, value).apply()
    }

    /**
     * The TCF directive as the device sees it: the dev settings' accept-all and reject-all TC strings replace the
     * notice's; without a TC string from the service, the kept one.
     */
    fun withOverrides(directive: PurrTcfDataDirective?): PurrTcfDataDirective {
        val kept = getCurrentPrivacy()
        val notice = directive?.notice?.let {
            CurrentTcfNotice(
                preferences.getString(ACCEPT_ALL_OVERRIDE_KEY, null)?.takeIf(String::isNotBlank) ?: it.acceptAllTcString,
                preferences.getString(REJECT_ALL_OVERRIDE_KEY, null)?.takeIf(String::isNotBlank) ?: it.rejectAllTcString,
                it.currentNoticeVersion, it.vendorCount,
            )
        }
        return PurrTcfDataDirective(
            directive?.tcString ?: kept.tcfString, directive?.noticeVersion ?: kept.noticeVersion, notice,
            directive?.gppString ?: kept.gppString,
        )
    }

    data class TcfPrivacy(val tcfString: String?, val noticeVersion: String?, val gppString: String?)

    companion object {
        /** The IAB TCF string, where the IAB's framework keeps it. */
        const val TCF_STRING_KEY = "IABTCF_TCString"
        const val NOTICE_VERSION_KEY = "PURR_TCF_Notice_Version"

        /** The GPP string, where the IAB's GPP framework keeps it. */
        const val GPP_STRING_KEY = "IABGPP_HDR_GppString"
        const val SAVED_TCF_STRING_OVERRIDE_KEY = "PURR_Saved_TCF_String"
        const val SAVED_TCF_HASHES_OVERRIDE_KEY = "PURR_Saved_TCF_Notice_Hashes"
        const val ACCEPT_ALL_OVERRIDE_KEY = "PURR_Accept_All_TCF_String_Override"
        const val REJECT_ALL_OVERRIDE_KEY = "PURR_Reject_All_TCF_String_Override"
        const val SAVED_GPP_STRING_OVERRIDE_KEY = "PURR_Saved_GPP_String"
    }
}
