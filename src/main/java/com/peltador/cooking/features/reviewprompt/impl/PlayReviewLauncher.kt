package com.peltador.cooking.features.reviewprompt.impl

import android.app.Activity

import unnamed.DispatcherProvider
import unnamed.ReviewPromptStore
import unnamed.SubAuthClient
import unnamed.ViewDragCallback
import unnamed.awaitTask

class PlayReviewLauncher(
    private val reviewManager: ReviewPromptStore,
    private val promptRepository: SubAuthClient,
    dispatchers: DispatcherProvider,
) {
    /**
     * Each await suspends until its Play task completes; the request has to finish first because
     * its review info is what the launch call needs.
     */
    suspend fun launchPlayReviewFlow(activity: Activity) {
        val reviewManager = ViewDragCallback.createReviewManager(activity)

        val reviewInfo = reviewManager.requestReviewFlow()
            .awaitTask()

        reviewManager.launchReviewFlow(activity, reviewInfo)
            .awaitTask()
    }
}
