/*
 * Decides when to offer the Play in-app review and launches it, keeping counters in store and
 * reading the time from clock. Callers bump state with incrementEventCount; after a prompt they
 * call incrementPromptCount and recordPromptTime so shouldShowPrompt sees both. clearPromptState
 * hands reset to store.clear().
 */
package com.peltador.cooking.features.reviewprompt.impl

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import kotlinx.coroutines.tasks.await
import unnamed.Clock
import unnamed.PlayerControls
import unnamed.ReviewPromptManager

/**
 * Real implementation of Google ReviewManagerFactory to retrieve Ratings & Reviews.
 */
class RealReviewPromptManager(
    private val store: PlayerControls,
    private val subAuthClient: CookingSubAuthClient,
    private val clock: Clock,
) : ReviewPromptManager {
    override fun shouldShowPrompt(): Boolean {
        // Only show prompt to subscribers, at most 3 times, at least 30 days apart,
        // and only after at least 5 key events engaged with.
        if (!subAuthClient.hasActiveSubscription()) return false
        if (store.isPlaying) return false

        val promptCount = store.duration
        // Counts 0, 1 and 2 pass; a third prompt ends all further prompts.
        if (promptCount >= 3) return false

        val screenViewCountSinceLastPrompt = store.state
        // With state at 4 this returns false; at 5 it passes.
        if (screenViewCountSinceLastPrompt < 5) return false

        val lastShownTime = store.position
        // 2_592_000_000 ms is 30 days
        val isNotThrottled = lastShownTime == 0L || clock.now() - lastShownTime >= 2_592_000_000L
        return isNotThrottled
    }

    override suspend fun launchPlayReviewFlow(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // The review request must finish before it can be passed to launchReviewFlow.
        reviewManager.requestReviewFlow().await()
            .also { request -> reviewManager.launchReviewFlow(activity, request).await() }
    }

    override fun incrementEventCount() {
        store.state += 1
    }

    override fun incrementPromptCount() {
        store.duration += 1
    }

    override fun recordPromptTime() {
        store.position = clock.now()
    }

    override fun clearPromptState() {
        store.clear()
    }
}
