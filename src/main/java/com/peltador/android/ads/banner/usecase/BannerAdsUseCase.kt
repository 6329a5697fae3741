/*
 * Loads banner ads: fetchAlsTargeting caches ALS targeting per instance, and getAd's flow merges
 * that cache into each request before relaying repository results as AdResult values. Run
 * fetchAlsTargeting first, or requests go out without ALS targeting.
 */
package com.peltador.android.ads.banner.usecase

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AdRepository
import unnamed.AdResult
import unnamed.AdTargeting
import unnamed.AlsRepository
import unnamed.addAlsTargeting

class BannerAdsUseCase(
    private val repository: AdRepository,
    private val alsRepository: AlsRepository
) {
    private var alsTargeting: AlsTargetingData? = null
    private var adTargeting: AdTargeting? = null

    suspend fun fetchAlsTargeting(
        contentUri: String?,
        contentUrl: String?,
        pageType: String
    ) {
        // Once a success is cached, later calls skip the fetch entirely.
        if (alsTargeting != null) return
        // Each success overwrites the cache, so the last one emitted wins.
        alsRepository.getAlsTargetingFlow(pageType, contentUri, contentUrl).collect { state ->
            state.onSuccess { alsTargeting = it }
        }
    }

    fun getAd(adTargeting: AdTargeting, adPosition: String): Flow<AdResult> {
        return flow {
            emit(AdResult.Loading)
            // Read when the flow is collected, not when getAd is called.
            alsTargeting?.let { alsTargetingData ->
                adTargeting.addAlsTargeting(alsTargetingData.targeting)
            }
            adTargeting.also { this@BannerAdsUseCase.adTargeting = it }
            repository.getAds(adPosition, adTargeting).collect { ad ->
                emit(AdResult.from(ad))
            }
        }
    }
}
