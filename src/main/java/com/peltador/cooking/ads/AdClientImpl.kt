/*
 * Supplies ad request settings: an app id picked by the tablet flag, a subscriber tag from
 * sub-auth state, a privacy mode from the privacy directive and TCF string, and encoded cookies.
 * The properties are getters, so each read uses current resources and login state.
 */
package com.peltador.cooking.ads

import android.content.res.Resources
import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import unnamed.AdClient
import unnamed.AdPrivacy
import unnamed.BoolResources
import unnamed.CookieEncoder
import unnamed.PurrManagerClient

class AdClientImpl(
    private val purrManagerClient: PurrManagerClient,
    private val subAuthClient: CookingSubAuthClient,
    private val resources: Resources
) : AdClient {

    override val appId: String
        get() {
            return if (isTablet) {
                "cookdrtabapp"
            } else {
                "cookdrapp"
            }
        }

    override val isTablet: Boolean
        get() = resources.getBoolean(BoolResources.is_tablet)

    override val adUnitPath: String
        get() = "/NETWORK_CODE/AD_UNIT"

    override val appVersion: String
        get() = "2.106.0"

    // The tag is reported from the login state.
    override val subscriberTag: String
        get() {
            return getLoginState()
        }

    /**
     * ALL_ACCESS_SUBSCRIBER and COOKING types give "sub" whatever the login state; any other type
     * gives "regi" when the current user is logged in, and "anon" otherwise.
     */
    private fun getLoginState(): String {
        return with (subAuthClient.getSubscriberType()) {
            if (this == CookingSubAuthClient.SubscriberType.ALL_ACCESS_SUBSCRIBER ||
                this == CookingSubAuthClient.SubscriberType.COOKING) {
                "sub"
            } else {
                if (subAuthClient.getCurrentUser().isLoggedIn) "regi" else "anon"
            }
        }
    }

    /**
     * A missing directive yields a null configuration, which falls through to Standard. For NPA
     * and LTD, a non-empty TCF string wraps the mode in WithTcf, while a null or empty one returns
     * the plain mode. RDP never uses the TCF string.
     */
    override suspend fun getAdPrivacy(): AdPrivacy = with(purrManagerClient) {
        val privacyConfig: PrivacyConfiguration = getPrivacyConfiguration()
        privacyConfig.getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)
            ?.value
            .let { adConfiguration ->
                val tcf = getTcfString()
                when (adConfiguration) {
                    AdConfiguration.NPA -> tcf?.takeIf { it.isNotEmpty() }
                        ?.let { AdPrivacy.WithTcf(AdPrivacy.NonPersonalized.value(), it) }
                        ?: AdPrivacy.NonPersonalized
                    AdConfiguration.LTD -> tcf?.takeIf { it.isNotEmpty() }
                        ?.let { AdPrivacy.WithTcf(AdPrivacy.Limited.value(), it) }
                        ?: AdPrivacy.Limited
                    AdConfiguration.RDP -> AdPrivacy.RestrictedDataProcessing
                    else -> AdPrivacy.Standard
                }
            }
    }

    /**
     * Empty cookies return an empty string without encoding; a null encoder result also becomes an
     * empty string.
     */
    override suspend fun getNytCookies(): String = subAuthClient.getCookies()
        .takeIf { it.isNotEmpty() }
        ?.let { CookieEncoder.encode(it, false) }?.toString().orEmpty()

    override val isEnabled: Boolean
        get() = true

    companion object
}
