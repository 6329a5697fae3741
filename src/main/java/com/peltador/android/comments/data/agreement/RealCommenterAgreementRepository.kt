/*
 * Tracks whether the signed-in user must accept the commenting agreement and publishes it as a
 * StateFlow. refreshIfUnknown first resets the state to Unknown when the user id differs from the
 * last one seen, then calls refresh only while the state is still Unknown. A mutex serializes
 * these calls, and the state is checked again inside it. refresh maps the has-commented-before
 * answer to a gate state and publishes it under a lock only if the user and generation are
 * unchanged since the call began.
 */
package com.peltador.android.comments.data.agreement

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AgreementTermsData
import unnamed.AuthClient
import unnamed.suspendSafeTry
import java.util.concurrent.atomic.AtomicInteger

internal class RealCommenterAgreementRepository(
    private val agreementFetcher: RealAgreementFetcher,
    private val subAuth: AuthClient,
    context: CoroutineDispatcher,
) {
    /**
     * Independent of the gate state: it neither reads nor updates it.
     */
    suspend fun loadTerms(): Result<AgreementTermsData?> = suspendSafeTry {
        agreementFetcher.getTerms().getOrThrow()
    }

    private val state = MutableStateFlow<AgreementGateState>(AgreementGateState.Unknown)
    val stateFlow: StateFlow<AgreementGateState> = state.asStateFlow()

    /**
     * Read at the start and end of refresh; a different value at the end drops that refresh's
     * result.
     */
    private val refreshGeneration = AtomicInteger(0)
    private val refreshMutex = Mutex()
    /**
     * User id the current state belongs to; null until the first refresh or refreshIfUnknown
     * records one.
     */
    private var lastUserId: String? = null
    private val lock = Object()

    /**
     * Calls the agreement endpoint and publishes the result.
     */
    suspend fun refresh(): Result<Unit> {
        val generation = refreshGeneration.get()
        // Captured before the network call so a user switch during the call can be detected.
        val userIdAtStart = lastUserId

        // A failed fetch returns that failure and leaves the state unchanged.
        return agreementFetcher.getHasCommentedBefore().map { result ->
            val newState = when (result) {
                true -> AgreementGateState.Required
                false -> AgreementGateState.NotRequired
                null -> AgreementGateState.Unknown
            }

            synchronized(lock) {
                val currentUserId = subAuth.userInfo().userId()
                // A null starting id counts as unchanged; starting with "a" and finding "b" drops
                // the result and keeps the old state.
                val userChanged = userIdAtStart != null && currentUserId != userIdAtStart
                // Only publish if the user is unchanged since the call started and the generation still matches
                val shouldPublish = !userChanged && generation == refreshGeneration.get()

                if (shouldPublish) {
                    state.value = newState
                    lastUserId = currentUserId
                }
            }
        }
    }

    /**
     * Refreshes only if state is Unknown.
     */
    suspend fun refreshIfUnknown(): Result<Unit> {
        synchronized(lock) {
            val currentUserId = subAuth.userInfo().userId()

            // A switched user clears the state so the previous user's answer is not reused.
            val userChanged = lastUserId != null && currentUserId != lastUserId

            if (userChanged) {
                state.value = AgreementGateState.Unknown
                lastUserId = currentUserId
            } else {
                lastUserId = currentUserId
            }
        }

        // Only refresh while the state is still Unknown
        if (state.value != AgreementGateState.Unknown) return Result.success(Unit)

        return refreshMutex.withLock {
            // Another coroutine may have just updated state while we were waiting
            if (state.value != AgreementGateState.Unknown) {
                Result.success(Unit)
            } else {
                refresh()
            }
        }
    }
}
