package com.peltador.cooking.features.timer.ui

import android.media.AudioAttributes
import android.media.RingtoneManager
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.Lifecycle
import com.peltador.cooking.features.timer.ActiveTimer
import unnamed.ActiveTimerItem
import unnamed.AppLogger
import unnamed.DoneSoundPlayer
import unnamed.HapticFeedbackHelper
import androidx.lifecycle.LifecycleOwner
import unnamed.MutableState
import unnamed.State

/**
 * Tracks timer statuses across snapshots and keeps the done stack in sync with
 * the timers that are `Done`. For timers that went from `Running` to `Done`,
 * haptic, done sound and accessibility announcement are fired only when the
 * lifecycle is at least started.
 */
@Suppress("LongParameterList", "ComplexMethod")
private class TimerDoneEffect(
    private val timersState: State<List<ActiveTimerItem>>, // The live list of all timers in the carousel.
    private val lifecycleOwner: LifecycleOwner,
    private val haptic: HapticFeedbackHelper,
    private val doneSound: DoneSoundPlayer,
    private val knownTimerIds: MutableState<Set<String>>, // Timer IDs seen in the previous snapshot — used to detect newly added timers.
    private val manualExpandedId: MutableState<String?>, // The timer expanded manually; cleared when a timer is added or finishes.
    private val announcedDoneIds: MutableState<Set<String>>, // Timer IDs already announced as done.
    private val doneOrder: MutableState<List<String>>, // Done timer IDs in stack order; new ones are prepended, ones no longer done are removed.
    private val collapsedDoneIds: MutableState<Set<String>>, // Collapsed done timer IDs; IDs no longer done are removed.
    private val previousStatuses: MutableState<Map<String, ActiveTimer.Status>?>, // Status of each timer in the previous snapshot — used to react only to Running → Done transitions.
    private val view: View,
    private val doneAnnouncementTemplate: String,
) {
    suspend fun run() {
        val timers = timersState.value
        val currentIds = timers.map { it.timerId }.toSet()
        // When a timer is added, clear the manually expanded timer.
        if (knownTimerIds.value.isNotEmpty() && (currentIds - knownTimerIds.value).isNotEmpty()) {
            // The non-empty check keeps the first snapshot, where every ID is new, from clearing
            // the expansion. The same happens after the list has been emptied.
            manualExpandedId.value = null
        }
        // This must come after the added check, which compares against the previous snapshot's
        // IDs.
        if (currentIds != knownTimerIds.value) knownTimerIds.value = currentIds

        val doneIds = timers
            .filter { it.status == ActiveTimer.Status.Done }
            .map { it.timerId }
            .toSet()
        // Timers announced as done that are no longer done.
        val newlyVisible = announcedDoneIds.value - doneIds
        // This also covers timers removed from the list entirely. Example: announced {a, b} and
        // done {b} give {a}, so a leaves the stack and the collapsed set.
        if (newlyVisible.isNotEmpty()) {
            // Drop them from the done stack and the collapsed set.
            doneOrder.value = doneOrder.value - newlyVisible
            collapsedDoneIds.value = collapsedDoneIds.value - newlyVisible
            // Forget them as announced so a later completion is announced again.
            announcedDoneIds.value = announcedDoneIds.value - newlyVisible
        }
        // Example: done {a, b} and announced {b} give {a}.
        val newlyDone = doneIds - announcedDoneIds.value
        if (newlyDone.isNotEmpty()) {
            // Prepend in timer order (first timer listed first in the stack).
            val newlyDoneTimers = timers.filter { it.timerId in newlyDone }
            // Example: timers listed [x, y], both newly done, with doneOrder [z], give [x, y, z].
            doneOrder.value = newlyDoneTimers.map { it.timerId } + doneOrder.value
            // Track that these timers have been seen as done.
            announcedDoneIds.value = announcedDoneIds.value + newlyDone
            // The expansion is cleared even when no feedback fires below.
            if (manualExpandedId.value in newlyDone) manualExpandedId.value = null
            // Only timers that went from Running to Done since the previous
            // snapshot count as just completed.
            val justCompleted = newlyDoneTimers.filter {
                // On the first run the map is null, and a timer added already Done has no entry.
                // Such timers join the stack silently.
                previousStatuses.value?.get(it.timerId) == ActiveTimer.Status.Running
            }
            // If the lifecycle is below STARTED, the feedback is skipped for good. These IDs are
            // already marked announced, so a later run will not retry them.
            if (justCompleted.isNotEmpty() && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // One haptic and one sound fire per batch, however many timers completed. The
                // announcements below go out per timer.
                haptic.performHaptic(HapticFeedbackConstants.LONG_PRESS)
                try {
                    // Stops the previous sound, if any, so sounds do not overlap.
                    doneSound.ringtone?.stop()
                    val ringtone = RingtoneManager.getRingtone(
                        doneSound.context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    )
                    if (ringtone != null) {
                        ringtone.audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        ringtone.play()
                    }
                    // The ringtone is stored even when null. The previous one was already stopped
                    // above.
                    doneSound.ringtone = ringtone
                } catch (e: RuntimeException) {
                    // A sound failure is only logged. The announcements below still run.
                    AppLogger.e(e, "Cannot play timer done sound")
                }
                justCompleted.forEach { timer ->
                    view.announceForAccessibility(
                        String.format(doneAnnouncementTemplate, timer.label),
                    )
                }
            }
        }
        // This is written on every run, so the next run compares against this snapshot.
        previousStatuses.value = timers.associate { it.timerId to it.status }
    }
}

@Suppress("LongParameterList")
suspend fun runTimerDoneEffect(
    timersState: State<List<ActiveTimerItem>>,
    lifecycleOwner: LifecycleOwner,
    haptic: HapticFeedbackHelper,
    doneSound: DoneSoundPlayer,
    knownTimerIds: MutableState<Set<String>>,
    manualExpandedId: MutableState<String?>,
    announcedDoneIds: MutableState<Set<String>>,
    doneOrder: MutableState<List<String>>,
    collapsedDoneIds: MutableState<Set<String>>,
    previousStatuses: MutableState<Map<String, ActiveTimer.Status>?>,
    view: View,
    doneAnnouncementTemplate: String,
) = TimerDoneEffect(
    timersState = timersState,
    lifecycleOwner = lifecycleOwner,
    haptic = haptic,
    doneSound = doneSound,
    knownTimerIds = knownTimerIds,
    manualExpandedId = manualExpandedId,
    announcedDoneIds = announcedDoneIds,
    doneOrder = doneOrder,
    collapsedDoneIds = collapsedDoneIds,
    previousStatuses = previousStatuses,
    view = view,
    doneAnnouncementTemplate = doneAnnouncementTemplate,
).run()
