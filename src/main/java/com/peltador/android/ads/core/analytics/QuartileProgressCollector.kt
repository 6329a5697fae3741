/*
 * Turns playback progress values into one-time analytics events for a VideoLifecycleEventHandler.
 * Each value becomes a percentage of the holder's position value, and that percentage is mapped
 * down to the highest quartile threshold reached. The handler's sets make each quartile event and
 * each milestone position event go out only once, so the collector keeps no state of its own.
 */
package com.peltador.android.ads.core.analytics

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowStateHolder
import unnamed.VideoPlaybackPercent
import unnamed.VideoPlaybackPosition

class QuartileProgressCollector(
    private val scope: FlowStateHolder,
    private val handler: VideoLifecycleEventHandler,
) : FlowCollector<Number> {
    /**
     * toInt drops fractions, so 2.9 is treated as position 2 and can match milestone 2.
     */
    override suspend fun emit(value: Number) {
        emitProgress(value.toInt())
    }

    private suspend fun emitProgress(position: Int) {
        val percentPlayed = ((position / scope.position) * QuartileProgress.PERCENT_100.percent)
        val reportedQuartile = when {
            percentPlayed >= QuartileProgress.PERCENT_100.percent -> QuartileProgress.PERCENT_100
            percentPlayed >= QuartileProgress.PERCENT_75.percent -> QuartileProgress.PERCENT_75
            percentPlayed >= QuartileProgress.PERCENT_50.percent -> QuartileProgress.PERCENT_50
            percentPlayed >= QuartileProgress.PERCENT_25.percent -> QuartileProgress.PERCENT_25
            else -> QuartileProgress.PERCENT_0
        }

        // Set.add returns false for a quartile already recorded, so further ticks within that
        // quartile emit nothing.
        if (handler.reportedQuartiles.add(reportedQuartile.percent)) {
            val e = VideoPlaybackPercent(
                videoId = handler.videoId,
                videoUrl = handler.videoUrl,
                campaignId = handler.campaignId,
                placement = handler.placement,
                percent = reportedQuartile.percent,
                eventParams = handler.eventParams,
            )
            handler.emitEvent(e)
        }

        // This check is independent of the quartile check, so one tick can emit both a percent
        // event and a position event.
        if (handler.milestones.contains(position) && handler.reportedSkips.add(position)) {
            val e = VideoPlaybackPosition(
                videoId = handler.videoId,
                videoUrl = handler.videoUrl,
                campaignId = handler.campaignId,
                placement = handler.placement,
                position = position,
                eventParams = handler.eventParams,
            )
            handler.emitEvent(e)
        }
    }
}
