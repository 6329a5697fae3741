package com.peltador.cooking.search

import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FeedbackState
import unnamed.Logger

/**
 * Owns the per-query binary-feedback state: optimistic status writes in [setStatus],
 * single-flight submit gating in [submit]. Operates on the search state flow via direct
 * copy() updates.
 */
class FeedbackSubmitter(private val stateFlow: MutableStateFlow<SearchUiState>) {
    /**
     * Guards only the check-and-claim step. submitVerdict runs outside it, so a slow submission
     * does not hold the lock.
     */
    private val submitMutex = Mutex()

    fun setStatus(queryText: String, verdict: FeedbackVerdict, status: FeedbackStatus) {
        // update retries on contention, so concurrent writes for different queries keep each
        // other's entries. A later write for the same queryText replaces the whole entry, verdict
        // included.
        stateFlow.update { it.copy(feedback = it.feedback + (queryText to FeedbackState(verdict, status))) }
    }

    /**
     * Submits a feedback verdict for [queryText]. Single-flight gated under a mutex: if a
     * submission is already [FeedbackStatus.SUBMITTING] or [FeedbackStatus.SUBMITTED], the new
     * attempt is dropped. A [FeedbackStatus.FAILED] verdict may be retried. [CancellationException]
     * propagates.
     *
     * Ordering: verdict status flips to [FeedbackStatus.SUBMITTING] on submit start, then
     * [FeedbackStatus.SUBMITTED] on success or [FeedbackStatus.FAILED] on non-cancellation
     * exception.
     *
     * No-ops if [queryText] is null.
     */
    suspend fun submit(
        queryText: String?,
        verdict: FeedbackVerdict,
        submitVerdict: suspend (String) -> Unit,
    ) {
        val id = queryText ?: return
        // Single-flight claim: under the mutex, move the verdict to SUBMITTING unless one is in flight or done.
        val canSubmit = submitMutex.withLock {
            // Read under the lock so two callers cannot both see null or FAILED and both claim.
            val current = stateFlow.value.feedback[id]?.status
            when (current) {
                null -> {
                    // No prior verdict: first submission, claim it.
                    setStatus(id, verdict, FeedbackStatus.SUBMITTING)
                    true
                }
                FeedbackStatus.SUBMITTING, FeedbackStatus.SUBMITTED -> {
                    // In flight or done: drop the duplicate.
                    false
                }
                // Failed earlier: retry, overwriting with SUBMITTING.
                FeedbackStatus.FAILED -> {
                    // The retry may carry a different verdict than the failed one. The new verdict
                    // replaces it.
                    setStatus(id, verdict, FeedbackStatus.SUBMITTING)
                    true
                }
            }
        }
        // A dropped attempt leaves the existing entry untouched, even if its verdict differs.
        if (!canSubmit) return
        try {
            submitVerdict(id)
            // Written outside the mutex. The SUBMITTING claim already keeps other attempts out
            // until this point.
            setStatus(id, verdict, FeedbackStatus.SUBMITTED)
        } catch (e: CancellationException) {
            // Cancellation must not write FAILED; propagate.
            throw e
        } catch (e: Throwable) {
            // Log and record the failure instead of rethrowing.
            Logger.error(e, "AI search feedback submission failed")
            setStatus(id, verdict, FeedbackStatus.FAILED)
        }
    }
}
