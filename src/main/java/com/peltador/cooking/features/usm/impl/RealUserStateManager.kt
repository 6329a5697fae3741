package com.peltador.cooking.features.usm.impl

import com.peltador.cooking.features.usm.Logger
import com.peltador.cooking.features.usm.MessageQueue
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BaseState
import unnamed.GraphqlDataSource
import unnamed.RecipeUserState
import unnamed.UserStateManager

internal class RealUserStateManager(
    private val cache: UserStateCache,
    private val remoteSource: GraphqlDataSource,
    messageQueue: MessageQueue,
    private val scope: CoroutineScope,
    private val name: String
) : UserStateManager {
    private val log = Logger(messageQueue, "RealUserStateManager")
    private val machineLog = Logger(messageQueue, "state machine")

    // The manager starts paused, in the initial lifecycle state, and stays so until resume() runs.
    private val stateMachine = MutableStateFlow<BaseState>(PausedState(Job().apply { complete() }, scope, machineLog))
    private val refCounts = ConcurrentHashMap<Long, Int>()
    private val inFlightIds = ConcurrentHashMap.newKeySet<Long>()
    private val pendingJobs = ConcurrentHashMap<Long, Job>()
    /**
     * A plain map, so it is only read or changed inside synchronized(queues).
     */
    private val queues = mutableMapOf<Pair<Long, Part>, ArrayDeque<Envelope>>()

    override fun unsave(recipeId: Long, callback: ((Boolean) -> Unit)?) {
        updateCacheThenRemote(
            recipeId, Part.SAVE, { it.copy(isSaved = false, savedAt = null) }, { old -> { it.copy(isSaved = old.isSaved, savedAt = old.savedAt) } },
            { remote -> remote.unsave(recipeId) }, callback
        )
    }

    override fun pause() {
        log.debug { "pause $name" }
        transition { current, onPaused -> current.pause(onPaused) }
    }

    override fun resume() {
        log.debug { "resume $name" }
        transition { current, onResumed -> current.resume(onResumed) }
    }

    /** Lock-free transition: retried until no concurrent update got in between. */
    private fun transition(next: (BaseState, suspend () -> Unit) -> BaseState) {
        val onChanged: suspend () -> Unit = { synchronizeData() }
        val state = stateMachine
        while (true) {
            val current = state.value
            // If compareAndSet fails, the loop runs again, so the transition may run more than once
            // for one call. next is then built again from the newer state.
            val following = next(current, onChanged)
            machineLog.debug { "$current -> $following" }
            if (state.compareAndSet(current, following)) break
        }
    }

    override fun messages(): Flow<Any?> = log.queue.messages

    override fun remoteUpdates(): Flow<Long> = remoteSource.flow

    override fun save(recipeId: Long, callback: ((Boolean) -> Unit)?) {
        updateCacheThenRemote(
            recipeId, Part.SAVE, { it.copy(isSaved = true) }, { old -> { it.copy(isSaved = old.isSaved, savedAt = old.savedAt) } },
            { remote -> remote.save(recipeId) }, callback
        )
    }

    override fun observeSaved(recipeId: Long): StateFlow<Boolean> = observe(recipeId) { it.isSaved }

    override fun rate(recipeId: Long, rating: Int) {
        updateCacheThenRemote(
            recipeId, Part.RATING, { it.copy(rating = rating) }, { old -> { it.copy(rating = old.rating, ratedAt = old.ratedAt) } },
            { remote -> remote.rate(recipeId, rating) }, null
        )
    }

    override fun observeCooked(recipeId: Long): StateFlow<Boolean> = observe(recipeId) { it.isCooked }

    override fun toggleCooked(recipeId: Long) {
        // The direction comes from the cached value read here, under the queues lock.
        synchronized(queues) {
        if (cache.currentState(recipeId).isCooked) {
            updateCacheThenRemote(
                recipeId, Part.COOK, { it.copy(isCooked = false, cookedAt = null) }, { old -> { it.copy(isCooked = old.isCooked, cookedAt = old.cookedAt) } },
                { remote -> remote.uncook(recipeId) }, null
            )
        } else {
            updateCacheThenRemote(
                recipeId, Part.COOK, { it.copy(isCooked = true) }, { old -> { it.copy(isCooked = old.isCooked, cookedAt = old.cookedAt) } },
                { remote -> remote.cook(recipeId) }, null
            )
        }
        }
    }

    override fun unrate(recipeId: Long) {
        // Nothing is sent when the recipe has no rating.
        if (cache.currentState(recipeId).rating == null) return
        updateCacheThenRemote(
            recipeId, Part.RATING, { it.copy(rating = null, ratedAt = null) }, { old -> { it.copy(rating = old.rating, ratedAt = old.ratedAt) } },
            { remote -> remote.unrate(recipeId) }, null
        )
    }

    override fun observeState(recipeId: Long): StateFlow<RecipeUserState> = cache.observe(recipeId)

    private fun <T> observe(recipeId: Long, selector: (RecipeUserState) -> T): StateFlow<T> {
        val state = cache.observe(recipeId)
        return flow { state.collect(MappingCollector(this) { selector(it ?: cache.emptyState) }) }
            .stateIn(scope, SharingStarted.WhileSubscribed(), selector(state.value))
    }

    private fun updateCacheThenRemote(
        recipeId: Long,
        part: Part,
        isSetOptimistically: (RecipeUserState) -> RecipeUserState,
        optimisticVal: (RecipeUserState) -> ((RecipeUserState) -> RecipeUserState),
        remoteAction: suspend (GraphqlDataSource) -> Boolean,
        onComplete: ((Boolean) -> Unit)?
    ) {
        val envelope: Envelope
        // Update the cache optimistically, then schedule the remote call for this recipe
        synchronized(queues) {
            // The envelope's function is built from the cached state before the optimistic
            // cache.update below. Both happen under the same lock, so no other request can change
            // the cache in between.
            envelope = Envelope(optimisticVal.invoke(cache.currentState(recipeId)))
            val key = recipeId to part
            // One queue per recipe and part (save, rating, cook), so a rating request never waits
            // behind a save for the same recipe.
            queues.getOrPut(key) { ArrayDeque() }.addLast(envelope)
            inFlightIds.add(recipeId)
            // The first request for a recipe stores 1 and each later one adds 1.
            refCounts.merge(recipeId, 1) { currentVal, _ -> currentVal + 1 }
            cache.update(recipeId, isSetOptimistically)
            // The remote call is scheduled before the lock is released, through the recipe's single
            // slot in pendingJobs: it runs after the recipe's earlier calls.
            pendingJobs.compute(recipeId) { _, previous ->
            scope.launch {
                previous?.join()
                val succeeded = try {
                    remoteAction(remoteSource)
                } catch (e: Exception) {
                    log.error(recipeId) { "$part request failed: $e" }
                    false
                }
                finishRequest(recipeId, part, envelope, succeeded)
                onComplete?.invoke(succeeded)
            }
        }
        }
    }

    /**
     * A request's answer: a refused change puts back the state from before it, unless a later
     * request of the same part waits, which then puts back that state if it is refused too.
     */
    private fun finishRequest(recipeId: Long, part: Part, envelope: Envelope, succeeded: Boolean) {
        synchronized(queues) {
            val queue = queues.getValue(recipeId to part)
            val index = queue.indexOf(envelope)
            queue.removeAt(index)
            if (!succeeded) {
                if (index < queue.size) {
                    queue[index].revert = envelope.revert
                } else {
                    cache.update(recipeId, envelope.revert)
                }
            }
            if (queue.isEmpty()) queues.remove(recipeId to part)
            if (refCounts.merge(recipeId, -1) { currentVal, change -> currentVal + change } == 0) refCounts.remove(recipeId)
        }
    }

    private suspend fun synchronizeData() {
        log.debug { "synchronizing" }
        inFlightIds.clear()
        val cloudState = remoteSource.fetch()
        // A null result leaves the cache untouched.
        if (cloudState == null) {
            log.error { "synchronizing failed" }
            return
        }
        // Every recipe known locally or on the server takes the server's state (none: the empty
        // state), except those with counted requests, so their optimistic state is not replaced
        // with server data.
        for (recipeId in cache.cache.keys + cloudState.keys) {
            if (!refCounts.containsKey(recipeId) && !inFlightIds.contains(recipeId)) {
                cache.update(recipeId) { cloudState[recipeId] ?: cache.emptyState }
            }
        }
        log.info { "synchronized ${cloudState.size} recipes" }
    }

    /** A queued request: [revert] puts back the part's state from before it. */
    private class Envelope(var revert: (RecipeUserState) -> RecipeUserState)
}

/** The parts of a recipe's user state that change independently: each has its own request queue. */
internal enum class Part { SAVE, COOK, RATING }
