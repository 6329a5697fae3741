/*
 * Decides when the in-app rating prompt shows and handles what the user does with it. Calling
 * observeTriggers starts a ReviewPromptTrigger that collects saved recipe ids and can raise
 * isRatingInProgress. onDismissed and onRateClicked lower the flag again. They also write the
 * dismiss count and the has-rated flag that the trigger reads on later saves.
 */
package com.peltador.cooking.features.reviewprompt

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.features.reviewprompt.impl.PlayReviewLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.Logger
import unnamed.PromptEnvironment

internal class ReviewPromptCoordinator(
  val repository: PlayReviewLauncher,
  private val environment: PromptEnvironment
) : ViewModel() {
  /**
   * This flow is public and mutable because ReviewPromptTrigger sets it to true. ratingState is
   * the read-only view of the same value.
   */
  val isRatingInProgress = MutableStateFlow(false)
  val ratingState: StateFlow<Boolean> = isRatingInProgress.asStateFlow()

  private var started = false

  fun observeTriggers(sessionFlow: Flow<Boolean>) {
    // Repeat calls return early, so only one collector runs. A second collector would count each
    // save twice.
    if (started) return
    started = true
    viewModelScope.launch {
      environment.savedRecipeIds.collect(ReviewPromptTrigger(this@ReviewPromptCoordinator, sessionFlow))
    }
  }

  /** Closing the gate counts as a dismissal; three of them stop the prompt (see ReviewPromptTrigger). */
  fun onDismissed() {
    isRatingInProgress.value = false
    val prefs = repository.promptStore.prefs
    // This is a read-then-write increment; for example, a stored 2 becomes 3, and at that value
    // the trigger stops prompting.
    prefs.setInt(prefs.getInt("KEY_REVIEW_PROMPT_DISMISS_COUNT", 0) + 1, "KEY_REVIEW_PROMPT_DISMISS_COUNT")
  }

  suspend fun onRateClicked(activity: Activity) {
    isRatingInProgress.value = false
    // The rated flag is stored before the launch, so a failed launch still keeps the prompt from
    // ever showing again.
    repository.promptStore.prefs.setBoolean("KEY_REVIEW_PROMPT_HAS_RATED", true)
    try {
      repository.launchPlayReviewFlow(activity)
    } catch (cancellationException: CancellationException) {
      throw cancellationException
    } catch (error: Exception) {
      // Other launch failures are only logged. The caller never sees them.
      Logger.error(error, "Failed to launch Play review flow")
    }
  }
}
