package com.peltador.cooking.integrations.ads.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.AdEventCollector
import unnamed.BaseVideoEvent

/** The ad event tracker's observation: every event of the ad library goes through its mapping. */
class AdEventObservation(
    private val events: Flow<BaseVideoEvent>,
    private val tracker: AdEventTracker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect(AdEventCollector(tracker))
    }
}
