/*
 * Counts saved recipes and decides, on each save, whether to raise the coordinator's rating flag.
 * It applies gates in order: subscription, rated, and dismissal state, then at least five saves,
 * then a 30-day gap since the last prompt. Finally it waits for a true session value, stores the
 * show time, and sets the flag.
 */
package com.peltador.cooking.features.reviewprompt

import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class ReviewPromptTrigger(
  private val coordinator: ReviewPromptCoordinator,
  private val sessionFlow: Flow<Boolean>
) : FlowCollector<Long> {
  /**
   * The emitted id is ignored; every emission counts as one save.
   */
  override suspend fun emit(value: Long) {
    maybeShowPrompt()
  }

  private suspend fun maybeShowPrompt() {
    val prefs = coordinator.repository.promptStore.prefs
    // The count rises before any gate runs, so saves by non-subscribers also count.
    val previousSavedCount = prefs.getInt("KEY_REVIEW_PROMPT_SAVED_COUNT", 0)
    val savedCount = previousSavedCount + 1
    prefs.setInt(savedCount, "KEY_REVIEW_PROMPT_SAVED_COUNT")

    if ((!coordinator.repository.subAuthClient.isCkgSubscriber() ||
          prefs.getBoolean("KEY_REVIEW_PROMPT_HAS_RATED", false)) ||
      prefs.getInt("KEY_REVIEW_PROMPT_DISMISS_COUNT", 0) >= 3
    ) {
      return
    }

    // This rereads the value just written. The fifth save, with a count of 5, is the first to
    // pass.
    if (prefs.getInt("KEY_REVIEW_PROMPT_SAVED_COUNT", 0) < 5) {
      return
    }

    // 30 days between prompts
    val lastShownAt = prefs.getLong("KEY_REVIEW_PROMPT_LAST_SHOWN_AT", 0L)
    // A stored 0 means no prompt has been shown yet, so the interval check is skipped.
    if (lastShownAt != 0L && System.currentTimeMillis() - lastShownAt < 2592000000L) {
      return
    }

    // This suspends until the session flow emits true. Because collection is sequential, later
    // saves queue behind this wait.
    sessionFlow.first { it }
    val now = System.currentTimeMillis()
    prefs.sharedPreferences.edit {
      putLong("KEY_REVIEW_PROMPT_LAST_SHOWN_AT", now)
    }
    coordinator.isRatingInProgress.value = true
  }
}
