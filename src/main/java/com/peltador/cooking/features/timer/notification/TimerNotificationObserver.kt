/*
 * Triggers a notifier update when the active timers become non-empty, collecting only between
 * lifecycle start and stop.
 */
package com.peltador.cooking.features.timer.notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.TimerController
import unnamed.TimerNotifier

class TimerNotificationObserver(
    private val timerController: TimerController,
    private val notifier: TimerNotifier,
    private val scope: CoroutineScope
) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Cancelling first keeps a repeated onStart from leaving two collectors running.
        job?.cancel()
        job = scope.launch {
            // The true filter placed after distinctUntilChanged fires once for each
            // empty-to-non-empty change, and also when the first value after a start is non-empty.
            timerController.activeTimers
                .map { it.any() }
                .distinctUntilChanged()
                .filter { it }
                .collect { notifier.update() }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
