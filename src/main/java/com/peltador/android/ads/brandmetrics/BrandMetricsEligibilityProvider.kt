/*
 * Finds out whether the user is eligible for a Brand Metrics survey, fetching at most once per
 * provider instance and sharing the answer with every caller that passes the feature gate.
 * checkEligibility checks a feature flag and a customer secret, lets the first gated call start a
 * background fetch, and makes all gated callers suspend on a shared deferred that the fetch
 * completes. fetchEligibility gathers the user ID, the advertising ID and IAB consent values from
 * default preferences, calls the eligibility API, and reduces the response to a survey ID or the
 * string "false".
 */
package com.peltador.android.ads.brandmetrics

import android.content.SharedPreferences
import com.peltador.android.ads.brandmetrics.network.model.SurveyEligibilityResponse
import com.peltador.android.subauth.core.nytuser.NytUser
import com.peltador.cooking.Secrets
import com.peltador.cooking.ads.AppTargeting
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AdvertisingIdReader
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.ConsentValues
import unnamed.DefaultPreferences
import unnamed.SurveyEligibilityApi

class BrandMetricsEligibilityProvider(
    private val eligibilityService: SurveyEligibilityApi,
    private val adsUserContext: AppTargeting,
    private val advertisingIdReader: AdvertisingIdReader,
    private val appContextHolder: AppContextHolder,
) {
    /**
     * Holds "false" from the first gated call until the fetch finishes, then the fetched result;
     * it is volatile so the coroutine's write is visible to other threads.
     */
    @Volatile
    private var cachedEligibility: String? = null

    /**
     * The fetch runs in this scope rather than the caller's, so it keeps going if the first caller
     * is cancelled while waiting; SupervisorJob keeps a failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Flips from false to true once and is never reset, so a provider launches at most one fetch.
     */
    private val fetchStarted = AtomicBoolean(false)
    /**
     * Completed once with the fetch result; later awaits return that value immediately.
     */
    private val fetchGate = CompletableDeferred<String>()

    /**
     * Returns null if Brand Metrics is disabled or the customer ID is missing.
     *
     * Otherwise starts the eligibility fetch once and suspends until its result
     * is available.
     */
    suspend fun checkEligibility(): String? {
        val customerId = if (StatsigCookingParameterStore.brandMetricsEnabled) {
            Secrets.BRANDMETRICS_CUSTOMER_ID.value()
        } else {
            null
        }
        // With the flag off or the secret blank, returns null without launching or awaiting
        // anything.
        if (customerId.isNullOrBlank()) return null
        val gatedCustomerId = if (StatsigCookingParameterStore.brandMetricsEnabled) {
            Secrets.BRANDMETRICS_CUSTOMER_ID.value()
        } else {
            null
        }
        if (!gatedCustomerId.isNullOrBlank()) {
            if (cachedEligibility == null) {
                cachedEligibility = "false"
            }

            // compareAndSet lets exactly one of several concurrent first calls win and launch the
            // fetch.
            if (fetchStarted.compareAndSet(false, true)) {
                scope.launch {
                    val eligibility = fetchEligibility(gatedCustomerId)
                    cachedEligibility = eligibility
                    // fetchEligibility returns "false" instead of throwing, so the gate still
                    // completes when the request fails.
                    fetchGate.complete(eligibility)
                }
            }
        }
        return fetchGate.await()
    }

    private suspend fun fetchEligibility(customerId: String): String {
        return try {
            // The cast throws if targetingSource is not an NytUser; the catch below turns that
            // into "false".
            val userId = (adsUserContext.targetingSource as NytUser).getUserId()
            val advertisingId = advertisingIdReader.getAdvertisingId()
            val prefs: SharedPreferences = DefaultPreferences.forContext(appContextHolder.context)
            val consent = ConsentValues(
                gdprApplies = if (prefs.contains("IABTCF_gdprApplies")) {
                    prefs.getInt("IABTCF_gdprApplies", 0).toString()
                } else {
                    null
                },
                tcString = if (prefs.contains("IABTCF_gdprApplies")) {
                    prefs.getString("IABTCF_TCString", null)
                } else {
                    null
                },
                usPrivacy = prefs.getString("IABGPP_HDR_GppString", null),
                usPrivacyString = if (prefs.getString("IABGPP_HDR_GppString", null) != null) {
                    prefs.getString("IABGPP_GppSID", null)
                } else {
                    null
                },
            )
            val response = eligibilityService.getSurveyEligibility(
                customerId = customerId,
                userId = userId,
                advertisingId = advertisingId,
                gdprApplies = consent.gdprApplies,
                tcString = consent.tcString,
                usPrivacy = consent.usPrivacy,
                usPrivacyString = consent.usPrivacyString,
            )
            val body: SurveyEligibilityResponse? = response.body()
            // A survey ID is taken only when the HTTP call succeeded, the body parsed, and
            // eligible is true.
            val surveyId = if (response.isSuccessful && body != null && body.eligible) {
                body.id
            } else {
                null
            }
            // A null or blank ID becomes "false", so an eligible response with id "" still yields
            // "false".
            val result = if (!surveyId.isNullOrBlank()) {
                surveyId
            } else {
                "false"
            }
            result
        } catch (e: Exception) {
            AppLogger.log(e, "Brand Metrics: eligibility check failed")
            "false"
        }
    }
}
