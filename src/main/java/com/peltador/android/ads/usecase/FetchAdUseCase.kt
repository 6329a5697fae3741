/*
 * Loads an ad for a position and relays its states as a flow, applying targeting data cached from
 * an earlier fetch. The cached targeting field is shared across invocations, so fetchAlsTargeting
 * must finish before invoke for the targeting to apply. Ad events from both repositories are
 * merged into one stream, with Discarded events dropped.
 */
package com.peltador.android.ads.usecase

import com.peltador.android.ads.AdConfig
import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import unnamed.AdEvent
import unnamed.AdRepository
import unnamed.AdState
import unnamed.AlsRepository

class FetchAdUseCase(
    private val repository: AdRepository,
    private val alsRepository: AlsRepository
) {

    private var alsTargetingData: AlsTargetingData? = null

    suspend fun fetchAlsTargeting(
        contentUri: String?,
        contentUrl: String?,
        pageType: String?
    ) {
        // Targeting is only fetched once and then reused for later ads
        if (alsTargetingData != null) return
        alsRepository.getAlsTargeting(pageType, contentUri, contentUrl)
            .collect { alsTargeting ->
                if (alsTargeting.isSuccess) {
                    // A failed result leaves the field null, so a later call fetches again.
                    alsTargetingData = alsTargeting.getOrNull()
                }
            }
    }

    operator fun invoke(
        adConfig: AdConfig,
        adPosition: String,
        enableDiscarding: Boolean = false
    ): Flow<AdState> = flow {
        emit(AdState.Loading)
        alsTargetingData?.let {
            // This is set on adConfig before load so the load call receives the targeting.
            adConfig.setAlsTargeting(it.alsTargeting)
        }
        repository.load(adPosition, adConfig, enableDiscarding)

        repository
            .flowFor(adPosition)
            .collect {
                emit(AdState.fromPayload(it))
            }
    }

    fun observeAdEvents() = merge(
        repository
            .observeEvents()
            .filterNot { it is AdEvent.Discarded },
        alsRepository
            .observeEvents()
            .filterNot { it is AdEvent.Discarded }
    )
}
