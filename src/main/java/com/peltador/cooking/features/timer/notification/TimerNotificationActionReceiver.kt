package com.peltador.cooking.features.timer.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import unnamed.CommonUtils
import unnamed.DependencyContainer
import unnamed.TimerController
import unnamed.TimerScreenTracker
import unnamed.logWarning
import unnamed.removeById

internal class TimerNotificationActionReceiver : BroadcastReceiver() {

    @Volatile
    private var initialized = false
    private val lock = Any()

    @Inject
    lateinit var timerController: TimerController

    @Inject
    lateinit var screenTracker: TimerScreenTracker

    /**
     * Double-checked locking: the unlocked read skips the lock once set, and the recheck inside
     * stops two callers from both resolving the dependencies.
     */
    private fun injectDependencies(context: Context, intent: Intent) {
        if (initialized) {
            return
        }
        synchronized(lock) {
            if (initialized) {
                return
            }
            val hiltEntryPoint =
                CommonUtils.getHiltEntryPoint(
                    context,
                ) as DependencyContainer
            timerController = hiltEntryPoint.timerController.get()
            screenTracker = hiltEntryPoint.screenTracker.get()
            // Set only after both fields are assigned, so the volatile fast path never sees an
            // unassigned lateinit.
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectDependencies(context, intent)
        // Handled before the TIMER_ID lookup because this action carries no id. It cancels every
        // timer left after removeById with the selected id.
        if (intent.action == "com.peltador.cooking.features.timer.action.DISMISS_ALL") {
            val visibleTimers =
                timerController.timerStateView.value.removeById(screenTracker.selectedIdFlow.value)
            visibleTimers.forEach { timerController.cancel(it.timerId) }
            return
        }
        // A broadcast without a timer id is dropped silently.
        val timerId = intent.getStringExtra("com.peltador.cooking.features.timer.extra.TIMER_ID") ?: return
        when (intent.action) {
            "com.peltador.cooking.features.timer.action.RESUME" -> timerController.resume(timerId)
            "com.peltador.cooking.features.timer.action.RESTART" -> timerController.restart(timerId)
            "com.peltador.cooking.features.timer.action.PAUSE" -> timerController.pause(timerId)
            "com.peltador.cooking.features.timer.action.CANCEL" -> timerController.cancel(timerId)
            "com.peltador.cooking.features.timer.action.ADD_MINUTE" -> timerController.addMinute(timerId)
            else -> logWarning {
                "Ignoring unknown timer notification action: ${intent.action}"
            }
        }
    }
}
