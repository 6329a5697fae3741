/*
 * Suspending extension that passes the new videos, their tracking parameters and simplified
 * ingredients straight to rewriteVideosImpl.
 */
package com.peltador.cooking.integrations.localstorage.dao

import unnamed.InspirationVideo
import unnamed.SimplifiedIngredient
import unnamed.VideoTrackingParams

internal suspend fun InspirationVideosDaoImpl.rewriteVideosLambda(
    newVideos: List<InspirationVideo>,
    videosTrackingParams: List<VideoTrackingParams>,
    simplifiedIngredients: List<SimplifiedIngredient>
) {
    // Block body, so any result of rewriteVideosImpl is discarded.
    rewriteVideosImpl(newVideos, videosTrackingParams, simplifiedIngredients)
}
