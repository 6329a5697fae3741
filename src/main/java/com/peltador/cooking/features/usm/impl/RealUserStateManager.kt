package com.peltador.cooking.features.usm.impl

import com.peltador.cooking.features.usm.MessageQueue
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CacheLogMessage
import unnamed.ComputeAdapter
import unnamed.DataStream
import unnamed.Envelope
import unnamed.JobComputeAdapter
import unnamed.LifecycleState
import unnamed.Logger
import unnamed.ManagerLogMessage
import unnamed.PauseLogMessage
import unnamed.PauseTransitionMessage
import unnamed.RatingUpdate
import unnamed.ReadOnlyDataStream
import unnamed.RefreshStateFunction
import unnamed.RequestQueue
import unnamed.ResumeTransitionMessage
import unnamed.StateFlowFactory
import unnamed.StateMachine
import unnamed.StateSelector
import unnamed.StateStream
import unnamed.StateUpdate
import unnamed.SyncedStateUpdate
import unnamed.UserStateManager
import unnamed.UserStateRemote
import unnamed.WorkScope

internal class RealUserStateManager(
    private val cache: UserStateCache,
    private val remoteSource: UserStateRemote,
    messageQueue: MessageQueue,
    private val scope: WorkScope,
    private val name: String
) : UserStateManager {
    private val log: Logger = Logger(messageQueue, "RealUserStateManager")
    private val stateMachine: StateMachine = StateMachine()
        .also {
            val machineLog = Logger(messageQueue, "state machine")
            it.logger = machineLog
            // The manager starts paused, in the initial lifecycle state, and stays so until
            // resume() runs.
            it.state = StateFlowFactory.create(PausedState(LifecycleState.initial, scope, machineLog))
        }
    private val refCounts = ConcurrentHashMap<Long, Int>()
    private val inFlightIds = ConcurrentHashMap.newKeySet<Long>()
    private val pendingJobs = ConcurrentHashMap<Long, Any>()
    /**
     * A plain map, so it is only read or changed inside synchronized(queues).
     */
    private val queues = mutableMapOf<Pair<Long, Part>, RequestQueue<Envelope>>()

    override fun unsave(recipeId: Long, callback: Function1<Boolean, Unit>?) {
        updateCacheThenRemote(
            recipeId, Part.SAVE, StateUpdate(13), StateUpdate(14), { remote -> remote.unsave(recipeId) }, callback
        )
    }

    override fun pause() {
        StateMachine.log(log.debug as StateMachine, PauseLogMessage(7))
        val onPaused: suspend () -> Unit = { synchronizeData() }
        val machine = stateMachine
        val state = machine.state as MutableStateFlow<LifecycleState>
        // Lock-free transition: retried until no concurrent update got in between
        while (true) {
            val current = state.value
            // If compareAndSet fails, the loop runs again, so current.pause may run more than once
            // for one call. next is then built again from the newer state.
            val next = current.pause(onPaused)
            StateMachine.log(
                (machine.logger as Logger).debug as StateMachine, PauseTransitionMessage(3, current, next)
            )
            if (state.compareAndSet(current, next)) break
        }
    }

    override fun resume() {
        StateMachine.log(log.debug as StateMachine, ManagerLogMessage(4))
        val onResumed: suspend () -> Unit = { synchronizeData() }
        val machine = stateMachine
        val state = machine.state as MutableStateFlow<LifecycleState>
        // Lock-free transition: retried until no concurrent update got in between
        while (true) {
            val current = state.value
            val next = current.resume(onResumed)
            StateMachine.log(
                (machine.logger as Logger).debug as StateMachine, ResumeTransitionMessage(18, current, next)
            )
            if (state.compareAndSet(current, next)) break
        }
    }

    override fun messages(): DataStream<*> =
        ReadOnlyDataStream((log.source as MessageQueue).events)

    override fun remoteUpdates(): DataStream<*> = (remoteSource as RemoteUserStateSource).observe()

    override fun save(recipeId: Long, callback: Function1<Boolean, Unit>?) {
        updateCacheThenRemote(
            recipeId, Part.SAVE, StateUpdate(15), StateUpdate(16), { remote -> remote.save(recipeId) }, callback
        )
    }

    override fun observeSaved(recipeId: Long): StateStream<Boolean> = cache.observe(recipeId, StateSelector(12))

    override fun rate(recipeId: Long, rating: Int) {
        updateCacheThenRemote(
            recipeId, Part.RATING, RatingUpdate(rating, 1), StateUpdate(17), { remote -> remote.rate(recipeId, rating) }, null
        )
    }

    override fun observeCooked(recipeId: Long): StateStream<Boolean> = cache.observe(recipeId, StateSelector(13))

    override fun toggleCooked(recipeId: Long) {
        // The direction comes from the cached value read here, outside the queues lock.
        if (cache.get(recipeId).isCooked) {
            updateCacheThenRemote(
                recipeId, Part.COOK, StateUpdate(9), StateUpdate(10), { remote -> remote.uncook(recipeId) }, null
            )
        } else {
            updateCacheThenRemote(
                recipeId, Part.COOK, StateUpdate(11), StateUpdate(12), { remote -> remote.cook(recipeId) }, null
            )
        }
    }

    override fun unrate(recipeId: Long) {
        // Nothing is sent when the recipe has no rating.
        if (cache.get(recipeId).rating == null) return
        updateCacheThenRemote(
            recipeId, Part.RATING, StateUpdate(18), StateUpdate(8), { remote -> remote.unrate(recipeId) }, null
        )
    }

    override fun observeState(recipeId: Long): StateStream<UserState> = cache.observe(recipeId, StateSelector(14))

    private fun updateCacheThenRemote(
        recipeId: Long,
        part: Part,
        isSetOptimistically: Function1<UserState, UserState>,
        optimisticVal: Function1<UserState, Function1<UserState, UserState>>,
        remoteAction: suspend (UserStateRemote) -> Any?,
        onComplete: Function1<Boolean, Unit>?
    ) {
        val envelope = Ref.ObjectRef<Envelope>()
        // Update the cache optimistically, then schedule the remote call for this recipe
        synchronized(queues) {
            // The envelope's function is built from the cached state before the optimistic
            // cache.update below. Both happen under the same lock, so no other request can change
            // the cache in between.
            envelope.element = Envelope(optimisticVal.invoke(cache.get(recipeId)))
            val key = recipeId to part
            // One queue per recipe and part (save, rating, cook), so a rating request never waits
            // behind a save for the same recipe.
            queues.getOrPut(key) { RequestQueue() }.addLast(envelope.element)
            inFlightIds.add(recipeId)
            // The first request for a recipe stores 1 and each later one adds 1.
            refCounts.merge(recipeId, 1) { currentVal, _ -> currentVal + 1 }
            cache.update(recipeId, isSetOptimistically)
        }
        // The remote call is scheduled after the lock is released, through the recipe's single
        // slot in pendingJobs.
        pendingJobs.compute(
            recipeId,
            JobComputeAdapter(0, RemoteUpdateLauncher(this, remoteAction, recipeId, part, envelope, onComplete))
        )
    }

    private suspend fun synchronizeData() {
        StateMachine.log(log.debug as StateMachine, ManagerLogMessage(5))
        inFlightIds.clear()
        val cloudState = (remoteSource as RemoteUserStateSource).fetchAll()
        // A null result leaves the cache untouched.
        if (cloudState == null) {
            StateMachine.log(log.error as StateMachine, ManagerLogMessage(6))
            return
        }
        val localState = cache.states
        // Entries known locally but missing from the server response
        val localOnlyIds = localState.keys - cloudState.keys
        for (recipeId in localOnlyIds) {
            // Recipes with counted requests are skipped, so their optimistic state is not replaced
            // with server data.
            if (!refCounts.containsKey(recipeId) && !inFlightIds.contains(recipeId)) {
                cache.update(recipeId, SyncedStateUpdate(cloudState, recipeId, cache, 12))
            }
        }
        StateMachine.log(cache.logger.info as StateMachine, CacheLogMessage(17))
        for (recipeId in localState.keys) {
            // Every recipe known locally is recomputed, including those just updated above.
            localState.compute(recipeId, ComputeAdapter(0, RefreshStateFunction(9, cache, recipeId)))
        }
    }
}
