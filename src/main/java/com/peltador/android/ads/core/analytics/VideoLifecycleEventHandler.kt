/*
 * Publishes lifecycle and playback events for one video into eventSink, stamping each with the
 * video's ids, URL, placement and params. Each on* callback launches a coroutine on the handler's
 * own scope and returns without waiting for the emit. Progress tracking runs as a lazily created
 * job that collects tracker.progress through a QuartileProgressCollector. Only onVideoPlay starts
 * that job. The collector reads milestones and updates the reported sets held here, which keeps
 * percent and position events from repeating.
 */
package com.peltador.android.ads.core.analytics

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.BaseVideoEvent
import unnamed.FlowStateHolder
import unnamed.a52
import unnamed.lg6
import unnamed.nm

class VideoLifecycleEventHandler(
    val videoId: String,
    val videoUrl: String,
    val eventParams: EventData,
    val campaignId: String? = null,
    val placement: String? = null,
    val tracker: FlowStateHolder,
    val eventSink: lg6<BaseVideoEvent>,
) {
    private val scope = nm.l(a52.c)
    /**
     * Positions that trigger a one-time position event; each one is recorded in reportedSkips when
     * it fires.
     */
    val milestones = listOf(2, 6)
    /**
     * Filled by the collector and never cleared here, so each quartile is reported at most once
     * per handler.
     */
    val reportedQuartiles = mutableSetOf<Int>()
    val reportedSkips = mutableSetOf<Int>()
    /**
     * LAZY keeps collection from starting at construction; onVideoEnd does not cancel this job.
     */
    private val progressJob = scope.launch(start = CoroutineStart.LAZY) {
        val collector = QuartileProgressCollector(tracker, this@VideoLifecycleEventHandler)
        tracker.progress.collect(collector)
    }

    suspend fun emitEvent(event: BaseVideoEvent) {
        eventSink.emit(event)
    }

    /**
     * Repeated calls only emit more start events; a job that has finished or been cancelled counts
     * as completed and is not restarted.
     */
    fun onVideoPlay() {
        // Start the lazily created progress job unless it is already active or completed
        if (!progressJob.isActive && !progressJob.isCompleted) {
            progressJob.start()
        }
        scope.launch {
            val e = VideoPlaybackStart(
                videoId = videoId,
                videoUrl = videoUrl,
                campaignId = campaignId,
                placement = placement,
                eventParams = eventParams,
            )
            emitEvent(e)
        }
    }

    fun onVideoMute(muted: Boolean) {
        scope.launch {
            val e = VideoPlaybackMute(
                videoId = videoId,
                videoUrl = videoUrl,
                campaignId = campaignId,
                placement = placement,
                muted = muted,
                eventParams = eventParams,
            )
            emitEvent(e)
        }
    }

    fun onVideoPause() {
        scope.launch {
            val e = VideoPlaybackPause(
                videoId = videoId,
                videoUrl = videoUrl,
                campaignId = campaignId,
                placement = placement,
                eventParams = eventParams,
            )
            emitEvent(e)
        }
    }

    /**
     * Unlike onVideoPlay, this does not start progress tracking.
     */
    fun onVideoStart() {
        scope.launch {
            val e = VideoLifecycleStart(
                videoId,
                videoUrl,
                campaignId,
                placement,
                eventParams,
            )
            emitEvent(e)
        }
    }

    fun onVideoEnd() {
        scope.launch {
            val e = VideoLifecycleEnd(
                videoId,
                videoUrl,
                campaignId,
                placement,
                eventParams,
            )
            emitEvent(e)
        }
    }
}
