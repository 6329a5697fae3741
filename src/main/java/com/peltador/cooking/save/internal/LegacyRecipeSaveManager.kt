/*
 * Tracks the saved or unsaved state of each recipe for a signed-in user and sends save changes to
 * a remote service. Each recipe id maps to a cache entry holding the last operation, its coroutine
 * job and a state flow that callers observe. Fetches, updates and local overrides all go through
 * compute, which decides whether to reuse, revert or replace that entry. Updates change the flow
 * at once to the expected end state, then settle it from the service's reply. A bulk fetch of the
 * saved list can overwrite the states of every observed recipe.
 */
package com.peltador.cooking.save.internal

import android.content.res.Configuration
import com.peltador.android.logging.NYTLogger
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.save.RecipeSaveController
import com.peltador.cooking.save.RecipeSaveManager.State
import io.embrace.android.embracesdk.Embrace
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LegacyRecipeSaveManager(
    private val service: RecipeService,
    regiInfo: RegiInfo,
    private val scope: CoroutineScope,
    cache: CacheProvider
) : RecipeSaveController {

    companion object

    private val regiInfoRef = AtomicReference(regiInfo)
    val regiInfo: RegiInfo get() = regiInfoRef.get()
    /**
     * True until a saved-list refresh succeeds or an explicit save is made; each new fetch
     * operation receives the value at the moment it is created.
     */
    private val needsRefresh = MutableStateFlow(true)
    /**
     * The buffer of 10 lets tryEmit succeed while subscribers lag, until ten events are waiting.
     */
    private val stateEvents = MutableSharedFlow<Pair<Long, State>>(extraBufferCapacity = 10)

    private fun chooseRegiInfo(
        info: RegiInfo,
        incoming: RegiInfo
    ): RegiInfo {
        if (incoming.regiId != info.regiId) {
            NYTLogger.w("refusing to update LegacyRecipeSaveRepository with different regi users")
            return incoming
        }

        return info
    }

    /**
     * Keyed by recipe id, so each recipe has at most one entry, holding its latest operation.
     */
    private val operationCache = cache.newCache<CacheEntry>(maxSize = 3000)
    private val errorEvents = MutableSharedFlow<Pair<SaveOperation, Throwable>>()

    private fun compute(
        op: SaveOperation,
        onDuplicate: (CacheEntry) -> CacheEntry,
        onDifferent: (CacheEntry) -> CacheEntry
    ): CacheEntry {
        // The lambda's result replaces the entry for this id, so whatever a branch returns is what
        // later callers observe.
        return operationCache.compute(op.recipeId) { entry ->
            when {
                // didn't exist previously? just start the new request immediately
                entry == null -> sendNewRequest(op, MutableStateFlow(op.endState))
                // An equal operation keeps the existing entry and its job, so repeated identical
                // requests are not sent twice.
                op == entry.operation -> onDuplicate(entry)
                else -> onDifferent(entry)
            }
        }
    }

    private fun fetch(op: FetchOperation): StateFlow<State> {
        return compute(
            op,
            { it },
            {
                val (_, job, flow) = it
                when {
                    // the job has completed, and we don't know anything, send the new request
                    !job.isActive && flow.value == State.Unknown -> sendNewRequest(op, flow)
                    else -> it
                }
            }
        ).flow
    }

    private fun sendNewRequest(
        op: SaveOperation,
        flow: MutableStateFlow<State>
    ): CacheEntry {
        // The flow shows the expected result right away, before the service replies.
        flow.value = op.endState
        val job = scope.launch {
            try {
                flow.value = op.send(regiInfo, service)
            } catch (e: Throwable) {
                errorEvents.tryEmit(op to e)
                // On any failure the flow goes back to the state from before the operation, and
                // the error is emitted for listeners.
                flow.value = op.startState
            }
        }

        return CacheEntry(op, job, flow)
    }

    private fun update(newOp: UpdateOperation): StateFlow<State> {
        val flow = compute(
            newOp,
            { it },
            {
                // This is read before the cancel below, so a job cancelled here still counts as
                // not completed in the check that follows.
                val wasCompleted = it.job.isCompleted
                if (it.job.isActive) {
                    it.job.cancel("replaced with $newOp")
                }

                when {
                    // not completed yet, but the requested state matches where we started?
                    // just set the existing flow value back to the original value and use it instead
                    !wasCompleted && newOp.action.state == it.operation.startState -> {
                        it.flow.value = it.operation.startState
                        it
                    }
                    else -> sendNewRequest(newOp, it.flow)
                }
            }
        ).flow
        // Reports the state right after the update, which is usually the optimistic end state, not
        // the service's answer.
        stateEvents.tryEmit(newOp.recipeId to flow.value)

        return flow
    }

    override fun fetchState(recipeId: Long): StateFlow<State> {
        return fetch(FetchOperation(recipeId, needsRefresh.value))
    }

    override fun updateSaved(
        recipeId: Long,
        save: Boolean
    ): StateFlow<State> {
        return update(
            UpdateOperation(UpdateAction.fromSaved(save), recipeId)
        ).also {
            // A user's own save change clears the refresh flag for fetches created afterwards.
            needsRefresh.value = false
        }
    }

    override suspend fun awaitTerminalState(recipeId: Long): State {
        // Suspends until the recipe's flow reaches a terminal state; a state that is already
        // terminal returns at once.
        return fetchState(recipeId)
            .filter { state -> state.isTerminal }
            .first()
    }

    override fun setState(
        recipeId: Long,
        state: State
    ) {
        update(
            UpdateOperation(UpdateAction.fromState(state), recipeId, fromLocalState = true)
        )
    }

    fun fetchAll() {
        scope.launch {
            try {
                // Only recipe collectables count; their content ids become the full saved set.
                val saved = service.fetchSavedRecipes(regiInfo.nytSCookieHeader)
                    .collectables
                    .filter { it.isRecipe() }
                    .map { it.contentId }
                    .toSet()

                setAll(saved)
            } catch (t: Throwable) {
                // A failed fetch leaves the cache as it was and only marks that a refresh is
                // needed again.
                needsRefresh.value = true
                NYTLogger.g(t)
            }
        }
    }

    fun setAll(
        saved: Set<Long>,
    ) {
        // Entries that are kept are running updates or flows with at least one subscriber.
        operationCache.retainIf { _, op ->
            // no active http operation running? => operation has terminated
            // no active subscribers? => no one cares anymore
            // in either case, we can yank it
            (op.operation is UpdateOperation && op.job.isActive) || op.flow.subscriptionCount.value > 0
        }

        // set everything saved locally to true
        saved.forEach { setState(it, State.Saved) }

        // the remaining items to mark as unsaved are the ones that are still subscribed,
        //  but are not in the saved set
        operationCache.replaceAll { id, op ->
            if (op.flow.subscriptionCount.value > 0 && id !in saved) {
                // Any observed recipe that is not in the fetched set is forced to Unsaved through
                // a local update.
                setState(id, State.Unsaved)
            }
            op
        }

        needsRefresh.value = true
    }

    fun setRegiInfo(value: RegiInfo) {
        regiInfoRef.getAndUpdate { chooseRegiInfo(value, it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // no-op
    }

    override fun onLowMemory() {
        Embrace.getInstance().addBreadcrumb("low memory, clearing state")
        // Flows already given to callers keep their last value but are no longer tracked; the next
        // fetch creates a new entry.
        operationCache.clear()
    }

    override fun observeStateEvents(): SharedFlow<Pair<Long, State>> {
        return stateEvents.asSharedFlow()
    }
}
