/*
 * Closed set of video analytics events that callers can match exhaustively.
 */
package com.peltador.android.ads.core.data.models

import unnamed.AnalyticsEvent
import com.squareup.moshi.JsonClass

sealed class VideoEvent : AnalyticsEvent {
    data class VideoDuration(val duration: Int) : VideoEvent()

    /**
     * Moshi codegen builds a JSON adapter for this case.
     */
    @JsonClass(generateAdapter = true)
    data class VideoInitialized(
        val isPremium: Boolean,
        val duration: Int,
        val skipTimer: Int
    ) : VideoEvent()
}
