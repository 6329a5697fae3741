/*
 * Runs the Play in-app review flow on the given activity: it asks the review manager for a review
 * handle, then launches the flow with that handle, suspending until each task finishes.
 */
package com.peltador.cooking.features.reviewprompt.impl

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import unnamed.ReviewPromptStore
import unnamed.SubAuthClient

class PlayReviewLauncher(
    val promptStore: ReviewPromptStore,
    val subAuthClient: SubAuthClient,
) {
    suspend fun launchPlayReviewFlow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)

        val reviewInfo = reviewManager.requestReviewFlow()
            .await()

        // Needs the handle from the request step; if the request task fails, await throws before
        // launch is reached.
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .await()
    }
}
