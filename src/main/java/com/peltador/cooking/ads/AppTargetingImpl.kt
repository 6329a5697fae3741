/*
 * Builds a string map of ad targeting parameters from device resources, ad privacy settings and
 * the user's subscription state. On construction, a background IO coroutine loads cookies, ad
 * privacy and subscriber type into volatile fields. getTargetingParams reads those fields as they
 * stand at call time, so early callers see an empty cookie string, the default ad privacy and a
 * subscriber type computed on the spot.
 */
package com.peltador.cooking.ads

import android.content.res.Resources
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdPrivacy
import unnamed.AdPrivacyValues
import unnamed.AdPrivacyWithTcf
import unnamed.ConfigState
import unnamed.FormEncoder
import unnamed.ParamFormatter
import unnamed.PurrClient
import unnamed.SubAuthClient
import unnamed.TargetingProvider

class AppTargetingImpl(
    private val purrClient: PurrClient,
    val targetingSource: ConfigState,
    val subAuthClient: SubAuthClient,
    val resources: Resources,
) : TargetingProvider {
    /**
     * Volatile so values written by the init coroutine on an IO thread are visible to threads
     * calling getTargetingParams.
     */
    @Volatile
    var nytCookies: String = ""

    @Volatile
    var adPrivacy: AdPrivacy = AdPrivacyValues.DEFAULT

    /**
     * Null until the init coroutine sets it; once set, it is never recomputed, so
     * getTargetingParams keeps reporting that snapshot.
     */
    @Volatile
    private var cachedSubscriber: String? = null

    init {
        // Load cookies, ad privacy and subscriber type in the background
        CoroutineScope(Dispatchers.IO).launch {
            nytCookies = getNytCookies()
            adPrivacy = getAdPrivacy()
            cachedSubscriber = getSubscriberType()
        }
    }

    override fun getTargetingParams(): Map<String, String> =
        buildMap<String, String> {
            // The property entry is added only when the formatter returns non-null; an is_tablet
            // resource of true selects PROPERTY_TABLET.
            ParamFormatter.format(if (resources.getBoolean(R.bool.is_tablet))
                PROPERTY_TABLET
            else
                PROPERTY_PHONE)
                ?.let {
                    put(AppTargetingKeys.Property.key,
                        it)
                }

            put(AppTargetingKeys.Platform.key,
                if (resources.getBoolean(R.bool.is_tablet))
                    "tablet"
                else
                    "phone")

            ParamFormatter.format("2.144.0")?.let {
                put(AppTargetingKeys.AppVersion.key, it)
            }

            put(AppTargetingKeys.AdPrivacy.key, adPrivacy.toQueryParam())

            // Before the snapshot exists, the subscriber type is read synchronously on the calling
            // thread.
            ParamFormatter.format(cachedSubscriber ?: getSubscriberType())?.let {
                put(AppTargetingKeys.Subscriber.key, it)
            }
        }

    /**
     * ALL_ACCESS_SUBSCRIBER and COOKING both map to "sub"; for any other type, a logged-in user
     * maps to "regi" and everyone else to "anon".
     */
    private fun getSubscriberType(): String =
        when (subAuthClient.subscriberType) {
            CookingSubAuthClient.SubscriberType.ALL_ACCESS_SUBSCRIBER,
            CookingSubAuthClient.SubscriberType.COOKING -> "sub"
            else ->
                if (subAuthClient.currentUser().isLoggedIn) {
                    "regi"
                } else {
                    "anon"
                }
        }

    private suspend fun getAdPrivacy(): AdPrivacy {
        val advertising = purrClient.getPrivacyConfiguration()
            .getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)
            ?.value
        val tcfString = purrClient.subAuth.privacyStore.getCurrentPrivacy().tcfString
        // A missing directive leaves advertising null, which falls to DEFAULT; for LTD and NPA, a
        // null or empty TCF string picks the fixed NO_TCF value, otherwise the string is kept with
        // the "ltd" or "npa" label.
        return when (advertising) {
            AdConfiguration.LTD -> {
                if (tcfString.isNullOrEmpty()) {
                    AdPrivacyValues.LTD_NO_TCF
                } else {
                    AdPrivacyWithTcf("ltd", tcfString)
                }
            }
            AdConfiguration.NPA -> {
                if (tcfString.isNullOrEmpty()) {
                    AdPrivacyValues.NPA_NO_TCF
                } else {
                    AdPrivacyWithTcf("npa", tcfString)
                }
            }
            AdConfiguration.OTHER -> AdPrivacyValues.OTHER
            else -> AdPrivacyValues.DEFAULT
        }
    }

    /**
     * An empty cookie result returns "" without calling the encoder.
     */
    private suspend fun getNytCookies(): String =
        subAuthClient.thirdDelegate.cookieStore.fetchLatest()
            .takeIf { it.isNotEmpty() }
            ?.let { FormEncoder.toQueryString(it) }
            .orEmpty()

    companion object {
        const val PROPERTY_TABLET: String = "cookdrtabapp"
        const val PROPERTY_PHONE: String = "cookdrapp"
    }
}
