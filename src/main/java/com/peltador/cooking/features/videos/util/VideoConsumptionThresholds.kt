package com.peltador.cooking.features.videos.util

/**
 * How much of a video has been watched, in the quarter bands the player reports.
 */
enum class VideoConsumptionThresholds {
    PERCENT_ZERO,
    PERCENT_25,
    PERCENT_50,
    PERCENT_75,
    PERCENT_100,
}
