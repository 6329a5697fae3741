/*
 * Serves ad state for each ad unit from a local cache and starts loading a new banner ad when the
 * cached item is pending or stale. fetchAd is the entry point: it writes a pending or loading
 * state into the cache, launches background work on the IO scope, and returns a FlowMapper over
 * the cache's flow for that unit, so callers see later updates to that entry. Before loading, the
 * user's ad privacy choice is written to the shared preferences as consent flags. A banner view is
 * then sized by viewport, given the loaded, failed and impression handlers, and loaded with the
 * request's custom targeting.
 */
package com.peltador.android.ads.core.data.repositories

import android.content.SharedPreferences
import com.google.android.gms.ads.MobileAds
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.b0
import kotlinx.coroutines.launch
import unnamed.AdCache
import unnamed.AdDimension
import unnamed.AdRequestBuilder
import unnamed.AdRequestConfig
import unnamed.AdSettings
import unnamed.AdStore
import unnamed.AdViewHost
import unnamed.AdViewListener
import unnamed.BannerAdView
import unnamed.CacheEntry
import unnamed.ContextHolder
import unnamed.CriticalTargetingKeys
import unnamed.DefaultDimensions
import unnamed.FlowMapper
import unnamed.LargeDimensions
import unnamed.LoadingAdState
import unnamed.PendingAdState

class AdRepositoryImpl(
    val prefs: SharedPreferences,
    val settings: AdSettings,
    val targeting: AdViewHost,
    val store: AdStore,
) {

    val localCache: AdCache = AdCache(settings.config.cacheLifetime)
    /**
     * Coroutines from fetchAd and isAdStale run on this IO scope, so they continue after those
     * calls return.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private suspend fun fetchAdAfterConsent(adUnitId: String, request: AdRequestConfig) {
    }

    private suspend fun refreshStaleAd(adUnitId: String, request: AdRequestConfig, time: Long) {
    }

    private suspend fun fetchAdLoad(adUnitId: String, request: AdRequestConfig) {
    }

    // An ad is stale once its cached item has been stored for at least the cache's expiry time.
    private fun isAdStale(adUnitId: String, request: AdRequestConfig): Boolean {
        // A missing flow or a null value yields null, which counts as not stale.
        val cachedEntry = (localCache.flows[adUnitId] as b0<*>?)?.value as CacheEntry?
        val now = System.currentTimeMillis()
        // With staleAfterMillis 60000, an entry stored 90000 ms ago gives 90000 and is stale,
        // while one stored 30000 ms ago gives null. An entry with a null item is never stale.
        val result = if (cachedEntry != null && cachedEntry.item != null &&
            now - cachedEntry.storedAt >= localCache.staleAfterMillis
        ) {
            now - cachedEntry.storedAt
        } else {
            null
        }
        // When stale, the age in milliseconds is passed to refreshStaleAd in the background, so
        // this check also starts a refresh as a side effect.
        result?.let { scope.launch { refreshStaleAd(adUnitId, request, it) } }
        return result != null
    }

    fun fetchAd(adUnitId: String, request: AdRequestConfig): FlowMapper {
        // With the cache disabled, the entry is reset to pending and loading runs in the
        // background. No ad view is built on this path.
        if (!settings.config.useAdCache) {
            localCache.put(adUnitId, PendingAdState(adUnitId))
            scope.launch { fetchAdLoad(adUnitId, request) }
            return FlowMapper(3, localCache.get(adUnitId))
        }
        // This line expects the cache to already hold a flow with a CacheEntry value for adUnitId;
        // if it does not, the casts throw.
        val cachedItem = ((localCache.get(adUnitId) as b0<*>).value as CacheEntry).item
        // useAdCache is always true on this path, so the stale check always runs for a non-pending
        // item.
        if (cachedItem is PendingAdState ||
            ((settings.config.useAdCache || StatsigCookingParameterStore.isAdStaleCheckEnabled()) &&
                isAdStale(adUnitId, request))
        ) {
            // Observers of the returned flow see the loading state before any request work starts.
            localCache.put(adUnitId, LoadingAdState(adUnitId))
            // Apply the user's ad privacy choice to the SDK consent flags before requesting the ad.
            val adPrivacy = request.targetingValue(AppTargetingKeys.AdPrivacy)
            val editor = prefs.edit()
            // Both flags are cleared first, so a value from an earlier call does not linger when
            // the current choice differs.
            editor.remove("gad_has_consent_for_cookies")
            editor.remove("gad_rdp")
            // Only ltd and rdp become preference flags. npa is added as request targeting instead,
            // and any other value leaves both flags removed.
            if (adPrivacy == "ltd") {
                editor.putInt("gad_has_consent_for_cookies", 0)
            } else if (adPrivacy == "rdp") {
                editor.putInt("gad_rdp", 1)
            } else if (adPrivacy == "npa") {
                request.putTargeting("npa", "1", true)
            }
            editor.apply()
            scope.launch { fetchAdAfterConsent(adUnitId, request) }
            val loadedHandler = AdLoadedHandler(this, adUnitId, request)
            val errorHandler = AdFailedHandler(this, adUnitId, request)
            val impressionHandler = AdImpressionHandler(this, adUnitId, request)
            val targetingMap = request.targetingFor(adUnitId)
            // The view is built only when the targeting holds every key in
            // CriticalTargetingKeys.REQUIRED. Otherwise the failure handler gets
            // MISSING_CRITICAL_AD_TARGETING and no request is sent.
            if (targetingMap.keys.containsAll(CriticalTargetingKeys.REQUIRED)) {
                val adManagerAdView = BannerAdView((targeting.target as ContextHolder).context)
                // Medium allows MEDIUM and FLEXIBLE, and large puts both default dimensions ahead
                // of those two. Any other value, or null, allows SMALL and FLEXIBLE.
                var textContent = request.targetingValue(ViewTargetingKeys.ViewportSize)
                adManagerAdView.setAdSizes(
                    *when {
                        textContent == "medium" -> arrayOf(AdDimension.MEDIUM, AdDimension.FLEXIBLE)
                        textContent == "large" -> arrayOf(
                            DefaultDimensions.DEFAULT.toAdDimension(),
                            LargeDimensions.DEFAULT.toAdDimension(),
                            AdDimension.MEDIUM,
                            AdDimension.FLEXIBLE
                        )

                        else -> arrayOf(AdDimension.SMALL, AdDimension.FLEXIBLE)

                    }
                )
                adManagerAdView.setAdUnitId(request.adUnitPath)
                adManagerAdView.setAdListener(
                    AdViewListener(
                        adManagerAdView,
                        loadedHandler,
                        errorHandler,
                        impressionHandler
                    )
                )
                val build = AdRequestBuilder()
                // The same variable is reused for the content URL, which is set only when present.
                textContent = request.targetingValue(ViewTargetingKeys.ContentUrl)
                if (textContent != null) {
                    build.setContentUrl(textContent)
                }
                request.publisherProvidedId?.let { build.setPublisherProvidedId(it) }
                targetingMap.entries.forEach { targetKeyEntry ->
                    build.addCustomTargeting(targetKeyEntry.key, targetKeyEntry.value)
                }
                // gma_sdk and pos are added after the request's own targeting, and pos carries the
                // ad unit id.
                build.addCustomTargeting("gma_sdk", MobileAds.a().toString())
                build.addCustomTargeting("pos", adUnitId)
                adManagerAdView.loadAd(build.build())
            } else {
                errorHandler.handleFailure(AdError.MISSING_CRITICAL_AD_TARGETING, null, null)
            }
        }
        // With caching on, the same cache flow is returned whether or not a load started, so a
        // fresh item is served unchanged.
        return FlowMapper(3, localCache.get(adUnitId))
    }

}
