/*
 * Requests ads per position and publishes each step of their lifecycle through one state flow.
 * loadAd skips a position that is already cached or has a pending request; otherwise it records
 * the view as pending, registers a service callback, emits Requested and then asks the service to
 * load. The callbacks write the outcome into the local cache, clear the pending entry and emit a
 * new state. getAdView only reads the cache, so a view appears there once a callback has stored
 * it.
 */
package com.peltador.android.ads

import com.peltador.android.ads.network.response.AdError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicInteger

class AdRepositoryImpl(
    private val localAdCache: LocalAdCache,
    private val adManagerFactory: AdManagerFactory,
    private val adService: AdService,
) : AdRepository {
    /**
     * Each emitted state takes the next value, so the first state carries 1 and later states carry
     * larger numbers.
     */
    private val requestCounter = AtomicInteger()
    private val adState: MutableStateFlow<AdState> = MutableStateFlow(AdState.Idle)
    /**
     * Holds views whose request has neither succeeded nor failed, so a second loadAd for the same
     * position is ignored until a callback removes the entry.
     */
    private val pendingAdViews = mutableMapOf<String, AdManagerAdView>()

    override fun getAdView(adPosition: String): Flow<AdView?> {
        return localAdCache.observe(adPosition)
    }

    override fun loadAd(adPosition: String, adConfig: AdConfig, replace: Boolean) {
        val adManagerAdView = adManagerFactory.create()
        // Both conditions must hold: a cached position or a pending request means nothing is
        // requested or emitted.
        if (!localAdCache.isCached(adPosition) && pendingAdViews[adPosition] == null) {
            pendingAdViews[adPosition] = adManagerAdView
            adService.addListener(object : AdService.Callback {
                override fun onAdManagerViewReady(pos: String, adManagerAdView: AdManagerAdView) {
                    val wrapper = AdManagerAdViewWrapper(adManagerAdView)
                    localAdCache.put(pos, wrapper)
                    pendingAdViews.remove(pos)
                    adState.value = AdState.Displayed(
                        requestCounter.incrementAndGet(),
                        position = pos,
                        metadata = adConfig.metadata()
                    )
                }

                override fun onLoaded(pos: String) {
                    // With replace set, the cached view is released and the same object is stored
                    // again under the position.
                    if (replace) {
                        val cachedView = localAdCache.get(pos)
                        cachedView?.release()
                        localAdCache.put(pos, cachedView)
                    }
                    adState.value = AdState.Loaded(
                        requestCounter.incrementAndGet(),
                        position = pos,
                        metadata = adConfig.metadata()
                    )
                }

                override fun onError(pos: String, error: AdError) {
                    localAdCache.put(pos, EmptyAdView())
                    pendingAdViews.remove(pos)
                    // The two no-fill errors become NoFill; every other error becomes Failed with
                    // the error's reason wrapped in AdRequestError.
                    val currentState = when (error) {
                        AdError.NO_FILL_ERROR, AdError.MEDIATION_NO_FILL -> {
                            AdState.NoFill(
                                requestCounter.incrementAndGet(),
                                position = pos,
                                metadata = adConfig.metadata()
                            )
                        }
                        else -> {
                            AdState.Failed(
                                requestCounter.incrementAndGet(),
                                position = pos,
                                error = AdRequestError(error.reason),
                                metadata = adConfig.metadata()
                            )
                        }
                    }
                    adState.value = currentState
                }
            })
            // Emitted before requestAd, so for a first call Requested carries 1 and the callback's
            // state carries 2.
            adState.value = AdState.Requested(
                requestCounter.incrementAndGet(),
                position = adPosition,
                metadata = adConfig.metadata()
            )
            adService.requestAd(position = adPosition, adConfig = adConfig, adManagerAdView)
        }
    }

    override fun getAdStates(): StateFlow<AdState> = adState.asStateFlow()

    class AdRequestError(reason: String) : Throwable(reason)
}
