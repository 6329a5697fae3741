package com.peltador.cooking.features.timer.ui

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.Lifecycle
import com.peltador.cooking.features.timer.ActiveTimer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.LifecycleOwner
import unnamed.MutableState
import unnamed.RingtonePlayer
import unnamed.State

/**
 * Effect for [com.peltador.cooking.features.timer.ui.ActiveTimerCarouselHost], run on every
 * emission of [timersState]:
 *  1. Clear the manual-expanded id when new timers appear in the list.
 *  2. Maintain [doneOrder]: put newly-Done timers at the front and drop ids that are no
 *     longer Done.
 *  3. Detect Running→Done transitions by comparing [previousStatuses] against the current
 *     emission, and fire haptic + chime + accessibility announcement.
 *
 * The haptic, chime and announcement only happen while the lifecycle is at least `STARTED`.
 */
internal suspend fun ActiveTimerHostEffect(
    timersState: State<List<ActiveTimer>>,
    lifecycleOwner: LifecycleOwner,
    haptic: HapticFeedback,
    doneSound: RingtonePlayer,
    knownTimerIds: MutableState<Set<String>>,
    manualExpandedId: MutableState<String?>,
    announcedDoneIds: MutableState<Set<String>>,
    doneOrder: MutableState<List<String>>,
    collapsedDoneIds: MutableState<Set<String>>,
    previousStatuses: MutableState<Map<String, ActiveTimer.Status>?>,
    view: View,
    doneAnnouncementTemplate: String,
) {
    val current = timersState.value
    val currentIds = current.map(ActiveTimer::id).toSet()

    // New timers were added:
    // clear the manual pin so the next state reverts to whatever
    // the auto-derivation rule says.
    if (knownTimerIds.value.isNotEmpty()) {
        // Skipped while knownTimerIds is empty, so the first list seen, or the first after every
        // timer was removed, never clears the pin.
        val added = currentIds.minus(knownTimerIds.value)
        if (added.isNotEmpty()) {
            manualExpandedId.value = null
        }
    }
    if (currentIds != knownTimerIds.value) knownTimerIds.value = currentIds

    val currentDone = current.filter { it.status == ActiveTimer.Status.Done }
    val currentDoneIds = currentDone.map(ActiveTimer::id).toSet()

    // Drop ids that were announced as Done but are no longer Done (timer transitioned
    // Done→Running, or was deleted while Done).
    val stale: Set<String> = announcedDoneIds.value.minus(currentDoneIds)

    if (stale.isNotEmpty()) {
        doneOrder.value = doneOrder.value.minus(stale)

        // Drop the per-id state too.
        collapsedDoneIds.value = collapsedDoneIds.value.minus(stale)
        announcedDoneIds.value = announcedDoneIds.value.minus(stale)
    }

    // Computed after stale ids are dropped, so a timer that leaves Done and later finishes again
    // counts as fresh again.
    val freshDone: Set<String> = currentDoneIds.minus(announcedDoneIds.value)

    if (freshDone.isNotEmpty()) {
        // Keeps the order of current, not finish order: fresh A and B give A, B ahead of the older
        // entries.
        val freshDoneTimers = current.filter { it.id in freshDone }

        // Newest first so the freshest finishers land at the front.
        doneOrder.value = freshDoneTimers.map(ActiveTimer::id) + doneOrder.value

        // Remember them so each finished timer is handled only once.
        announcedDoneIds.value = announcedDoneIds.value.plus(freshDone)

        // If the locally-pinned timer just finished, drop the pin and revert to auto-derived expansion.
        if (freshDone.contains(manualExpandedId.value)) {
            manualExpandedId.value = null
        }
        // previousStatuses is null on the first run, so timers already Done then, or added already
        // Done, are recorded without any alert.
        val freshRunningFinishers = freshDoneTimers
            .filter { previousStatuses.value?.get(it.id) == ActiveTimer.Status.Running }
        if (
            freshRunningFinishers.isNotEmpty() &&
            lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED
        ) {
            // One haptic and one chime per emission, however many timers finished; the
            // announcement below fires once per timer.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            doneSound.start()
            freshRunningFinishers.forEach { timer ->
                view.announceForAccessibility(
                    String.format(doneAnnouncementTemplate, timer.title),
                )
            }
        }
    }

    // Must come after the transition check, which needs the previous emission's statuses.
    previousStatuses.value = current.associate { timer -> timer.id to timer.status }
}
