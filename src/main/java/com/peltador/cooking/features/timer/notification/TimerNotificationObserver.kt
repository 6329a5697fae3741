package com.peltador.cooking.features.timer.notification

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.CoroutineContextHolder
import unnamed.LifecycleObserver
import unnamed.LifecycleOwner
import unnamed.TimerController
import unnamed.TimerNotifier
import unnamed.launchInContext

class TimerNotificationObserver(
    private val timerController: TimerController,
    private val notifier: TimerNotifier,
    private val scope: CoroutineContextHolder
) : LifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Cancels any earlier collector so repeated starts never run two at once.
        job?.cancel()
        job = launchInContext(scope) {
            // Notifies only when the list goes from empty to non-empty, including a non-empty
            // first value; later changes and emptying send nothing.
            timerController.activeTimers()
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
