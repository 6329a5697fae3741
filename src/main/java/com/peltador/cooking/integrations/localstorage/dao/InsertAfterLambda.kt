/*
 * Suspending extension that hands all three lists, in order, to insertAfterImpl on
 * InspirationVideosDaoImpl.
 */
package com.peltador.cooking.integrations.localstorage.dao

import unnamed.InspirationVideo
import unnamed.SimplifiedIngredient
import unnamed.VideoTrackingParams

/**
 * Expression body, so it returns whatever insertAfterImpl returns, with that inferred type.
 */
internal suspend fun InspirationVideosDaoImpl.insertAfterLambda(
    newVideos: List<InspirationVideo>,
    newVideosTrackingParams: List<VideoTrackingParams>,
    simplifiedIngredients: List<SimplifiedIngredient>
) = insertAfterImpl(newVideos, newVideosTrackingParams, simplifiedIngredients)
