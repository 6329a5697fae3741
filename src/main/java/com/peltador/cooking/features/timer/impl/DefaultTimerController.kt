/*
 * Keeps cooking timers in memory, measured on the elapsed-realtime clock, and publishes them as a
 * sorted list of ActiveTimer snapshots through a StateFlow. Each public operation changes the
 * timer map under one lock and then calls publishState, which marks expired running timers as
 * done, rebuilds the snapshot list and saves the timers to the store. A coroutine tick loop
 * republishes once a second while any timer runs, and stops itself when none do. On construction,
 * saved timers are restored by turning their stored wall-clock timestamps back into remaining
 * time, unless the process monitor reports that the previous process was ended by the user.
 */
package com.peltador.cooking.features.timer.impl

import kotlinx.coroutines.CoroutineDispatcher
import android.os.SystemClock
import com.peltador.cooking.features.timer.ActiveTimer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import unnamed.ProcessMonitor
import unnamed.SavedTimer
import unnamed.SavedTimerStore
import unnamed.TimerController
import unnamed.log

internal class DefaultTimerController(
    private val scope: CoroutineScope,
    dispatcherIO: CoroutineDispatcher,
    dispatcherDefault: CoroutineDispatcher,
    private val store: SavedTimerStore,
    private val processMonitor: ProcessMonitor
) : TimerController {

    /**
     * Remaining time is stored only as of the last status change; for a running timer the current
     * value is derived from statusChangedAtMillis, e.g. 300,000 ms set at elapsed 10,000 leaves
     * 240,000 ms at elapsed 70,000.
     */
    private data class TimerEntry(
        val id: String,
        val recipeId: Long,
        val label: String,
        val originalDurationSeconds: Int,
        val status: ActiveTimer.Status,
        val remainingMillisAtStatusChange: Long,
        val statusChangedAtMillis: Long
    )

    /**
     * Guards timers and tickJob; every mutation and every publishState call happens while holding
     * it.
     */
    private val lock = Any()
    /**
     * Insertion order is kept, so timers with equal status stay in start order in the published
     * list, because sortedWith is stable.
     */
    private val timers = linkedMapOf<String, TimerEntry>()

    private val mutableState = MutableStateFlow<List<ActiveTimer>>(emptyList())
    override val activeTimers = mutableState.asStateFlow()

    /**
     * Non-null exactly while a tick loop is running; the loop clears it itself under the lock
     * before exiting.
     */
    private var tickJob: Job? = null

    /**
     * Publishing without emit avoids a save right after loading, except when a restored running
     * timer has already reached zero and becomes done.
     */
    init {
        synchronized(lock) {
            restoreTimers()
            if (timers.isNotEmpty()) publishState(now(), emit = false)
        }
        ensureTickLoop()
    }

    override fun startTimer(durationSeconds: Int, recipeId: Long, label: String) {
        synchronized(lock) {
            val id = UUID.randomUUID().toString()
            val now = now()
            timers[id] = TimerEntry(
                id = id,
                recipeId = recipeId,
                label = label,
                originalDurationSeconds = durationSeconds,
                status = ActiveTimer.Status.Running,
                remainingMillisAtStatusChange = durationSeconds * 1000L,
                statusChangedAtMillis = now
            )
            log("Timer started: id=$id, recipeId=$recipeId, label=$label, durationSeconds=$durationSeconds")
            publishState(now, emit = true)
        }
        ensureTickLoop()
    }

    /**
     * An unknown id still republishes and saves the unchanged list.
     */
    override fun cancelTimer(id: String) {
        synchronized(lock) {
            if (timers.remove(id) != null) {
                log("Timer cancelled: id=$id")
            }
            publishState(now(), emit = true)
        }
    }

    override fun cancelAll() {
        synchronized(lock) {
            if (timers.isNotEmpty()) {
                timers.clear()
                log("All timers cancelled")
                publishState(now(), emit = true)
            }
        }
    }

    /**
     * Freezes the remaining time computed at this moment, so later reads of a paused timer ignore
     * the clock.
     */
    override fun pauseTimer(id: String) {
        synchronized(lock) {
            val timer = timers[id] ?: return
            if (timer.status != ActiveTimer.Status.Running) return

            val now = now()
            timers[id] = timer.copy(
                status = ActiveTimer.Status.Paused,
                remainingMillisAtStatusChange = remainingMillis(timer, now),
                statusChangedAtMillis = now
            )
            log("Timer paused: id=$id")
            publishState(now, emit = true)
        }
    }

    /**
     * The remaining value is kept and the reference time moves to now, so the paused interval is
     * never counted against the timer.
     */
    override fun resumeTimer(id: String) {
        synchronized(lock) {
            val timer = timers[id] ?: return
            if (timer.status != ActiveTimer.Status.Paused) return

            val now = now()
            timers[id] = timer.copy(
                status = ActiveTimer.Status.Running,
                statusChangedAtMillis = now
            )
            log("Timer resumed: id=$id")
            publishState(now, emit = true)
        }
        ensureTickLoop()
    }

    /**
     * Applies to any status, so a done or paused timer runs again from its full original duration.
     */
    override fun restartTimer(id: String) {
        synchronized(lock) {
            val timer = timers[id] ?: return
            val now = now()
            timers[id] = timer.copy(
                status = ActiveTimer.Status.Running,
                remainingMillisAtStatusChange = timer.originalDurationSeconds * 1000L,
                statusChangedAtMillis = now
            )
            log("Timer restarted: id=$id")
            publishState(now, emit = true)
        }
        ensureTickLoop()
    }

    override fun addMinute(id: String) {
        synchronized(lock) {
            val timer = timers[id] ?: return
            val now = now()
            // Example: a running timer with 30 s left gets 90 s, a done timer with 0 gets 60 s and
            // is running again, and a paused timer stays paused with the extra minute.
            val newRemaining = (remainingMillis(timer, now) + 60_000L).coerceAtMost(MAX_TIMER_MILLIS)
            val newStatus = if (timer.status == ActiveTimer.Status.Done) {
                ActiveTimer.Status.Running
            } else {
                timer.status
            }

            timers[id] = timer.copy(
                status = newStatus,
                remainingMillisAtStatusChange = newRemaining,
                statusChangedAtMillis = now
            )
            log("Timer +1 minute: id=$id")
            publishState(now, emit = true)
        }
        ensureTickLoop()
    }

    /**
     * Starts at most one loop, and none when no timer is running; it is called after each
     * operation that can make a timer run.
     */
    private fun ensureTickLoop() {
        synchronized(lock) {
            if (tickJob != null) return
            if (timers.values.none { it.status == ActiveTimer.Status.Running }) return

            // Ticks publish with emit = false, so the store is written only when a tick finds a
            // finished timer, not every second.
            tickJob = scope.launch {
                delay(1_000)
                while (true) {
                    val hasRunning = synchronized(lock) {
                        publishState(now(), emit = false)
                        val running = timers.values.any { it.status == ActiveTimer.Status.Running }
                        // Clearing tickJob inside the same locked block as the check lets a
                        // concurrent ensureTickLoop start a fresh loop instead of relying on one
                        // that is about to return.
                        if (!running) tickJob = null
                        running
                    }
                    if (!hasRunning) {
                        return@launch
                    }
                    delay(1_000)
                }
            }
        }
    }

    /**
     * Expects the lock to be held. Finished timers are first rewritten as Done, so the snapshot
     * below already shows them as done with zero remaining.
     */
    private fun publishState(now: Long, emit: Boolean) {
        val finishedIds = timers
            .filterValues { it.status == ActiveTimer.Status.Running && remainingMillis(it, now) <= 0L }
            .keys

        finishedIds.forEach { id ->
            val timer = timers.getValue(id)
            timers[id] = timer.copy(
                status = ActiveTimer.Status.Done,
                remainingMillisAtStatusChange = 0L,
                statusChangedAtMillis = now
            )
            log("Timer done: id=$id")
        }

        val state = timers.values.map { timer ->
            val remaining = remainingMillis(timer, now)
            ActiveTimer(
                id = timer.id,
                recipeId = timer.recipeId,
                label = timer.label,
                originalDurationSeconds = timer.originalDurationSeconds,
                remainingSeconds = ceil(remaining / 1_000.0).toInt(),
                status = timer.status,
                targetEpochMillis = if (timer.status == ActiveTimer.Status.Running) {
                    // This target lies on the elapsed-realtime clock, since both operands come
                    // from now().
                    timer.statusChangedAtMillis + timer.remainingMillisAtStatusChange
                } else {
                    null
                },
                remainingMillis = remaining
            )
        }.sortedWith(compareBy { it.status })

        mutableState.value = state

        if (emit || finishedIds.isNotEmpty()) {
            persistTimers(now)
        }
    }

    /**
     * Elapsed-realtime values do not survive a reboot, so each change time is shifted onto the
     * wall clock; e.g. a change 60,000 ms ago in elapsed time is stored as current epoch minus
     * 60,000.
     */
    private fun persistTimers(nowElapsedMillis: Long) {
        val nowEpochMillis = System.currentTimeMillis()
        val saved = timers.values.map { timer ->
            SavedTimer(
                id = timer.id,
                recipeId = timer.recipeId,
                label = timer.label,
                originalDurationSeconds = timer.originalDurationSeconds,
                status = timer.status,
                remainingMillisAtStatusChange = timer.remainingMillisAtStatusChange,
                // elapsed-realtime timestamps are stored as wall-clock time
                statusChangedAtEpochMillis = nowEpochMillis -
                    (nowElapsedMillis - timer.statusChangedAtMillis)
            )
        }
        store.save(saved)
    }

    private fun restoreTimers() {
        // When the user ended the previous process, the store is emptied and nothing is restored.
        if (processMonitor.endedByUser()) {
            log("Previous process ended by the user, dropping saved timers")
            store.save(emptyList())
            return
        }

        val nowElapsed = now()
        val nowEpochMillis = System.currentTimeMillis()
        store.load().forEach { saved ->
            val elapsedSinceChange = (nowEpochMillis - saved.statusChangedAtEpochMillis)
                .coerceAtLeast(0L)
            val restoredRemaining = when (saved.status) {
                // Example: 300,000 ms saved 120,000 ms ago gives 180,000 ms; an overdue timer
                // clamps to 0 and is marked done by the first publishState.
                ActiveTimer.Status.Running -> saved.remainingMillisAtStatusChange - elapsedSinceChange
                ActiveTimer.Status.Paused -> saved.remainingMillisAtStatusChange
                ActiveTimer.Status.Done -> 0L
            }.coerceIn(0L, MAX_TIMER_MILLIS)

            // skips timers whose end (or last status change when not running) lies more than 24h back
            val targetEpochMillis = if (saved.status == ActiveTimer.Status.Running) {
                saved.statusChangedAtEpochMillis + saved.remainingMillisAtStatusChange
            } else {
                saved.statusChangedAtEpochMillis
            }
            // 86,400,000 ms is 24 hours.
            if ((nowEpochMillis - targetEpochMillis) > 86_400_000L) return@forEach

            timers[saved.id] = TimerEntry(
                id = saved.id,
                recipeId = saved.recipeId,
                label = saved.label,
                originalDurationSeconds = saved.originalDurationSeconds,
                status = saved.status,
                remainingMillisAtStatusChange = restoredRemaining,
                statusChangedAtMillis = nowElapsed
            )
        }
        log("Restored ${timers.size} timer(s)")
    }

    private fun remainingMillis(timer: TimerEntry, nowMillis: Long): Long {
        return when (timer.status) {
            ActiveTimer.Status.Running -> (timer.remainingMillisAtStatusChange -
                (nowMillis - timer.statusChangedAtMillis)).coerceAtLeast(0L)
            ActiveTimer.Status.Paused, ActiveTimer.Status.Done -> timer.remainingMillisAtStatusChange
        }
    }

    /**
     * Elapsed realtime keeps counting through device sleep and does not follow wall-clock changes.
     */
    private fun now(): Long = SystemClock.elapsedRealtime()

    private companion object {
        // 86,399,000 ms is 23 h 59 min 59 s, the ceiling that addMinute and restore apply to
        // remaining time.
        const val MAX_TIMER_MILLIS = 86_399_000L
    }
}
