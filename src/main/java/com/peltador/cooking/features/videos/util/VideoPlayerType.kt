package com.peltador.cooking.features.videos.util

/**
 * Where a video plays: the surface that hosts the player decides its size and controls.
 */
enum class VideoPlayerType {
    VIDEO_IN_CAROUSEL,
    VIDEO_IN_GRID,
    VIDEO_FEATURED,
    VIDEO_IN_REEL,
    INLINE_PREPARATION_VIDEO,
    PREPARATION_VIDEO_MINIATURE,
    FULL_SCREEN,
    PIP,
}
