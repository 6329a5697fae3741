/*
 * Handles taps on timer notification buttons. On each broadcast it first gets the timer controller
 * and screen tracker from the app's Hilt entry point. It then maps the intent action to one
 * controller call on the timer named by the id extra. Dismiss-all needs no id and cancels every
 * timer in the list that removeById leaves after taking out the selected id.
 */
package com.peltador.cooking.features.timer.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import dagger.hilt.EntryPoints
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.TimerController
import unnamed.TimerScreenTracker
import unnamed.log
import unnamed.removeById

internal class TimerNotificationActionReceiver : BroadcastReceiver() {

    /**
     * Volatile so the unlocked first check sees a true written by another thread, while the locked
     * second check keeps two callers from both fetching.
     */
    @Volatile
    private var initialized = false
    private val lock = Any()

    @Inject
    lateinit var timerController: TimerController

    @Inject
    lateinit var screenTracker: TimerScreenTracker

    private fun injectDependencies(context: Context, intent: Intent) {
        if (initialized) {
            return
        }
        synchronized(lock) {
            if (initialized) {
                return
            }
            val hiltEntryPoint =
                EntryPoints.get(
                    context.applicationContext, CookingEntryPoint::class.java,
                ) as DependencyContainer
            timerController = hiltEntryPoint.timerController.get()
            screenTracker = hiltEntryPoint.timerScreenTracker.get()
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectDependencies(context, intent)
        // Checked before the id extra is read, since dismiss-all carries none.
        if (intent.action == "com.peltador.cooking.features.timer.action.DISMISS_ALL") {
            val visibleTimers =
                timerController.activeTimers.value.removeById(screenTracker.selectedIdFlow.value)
            visibleTimers.forEach { timerController.cancelTimer(it.id) }
            return
        }
        // Without the id extra the broadcast is dropped without a log entry, even when its action
        // is unknown.
        val timerId = intent.getStringExtra("com.peltador.cooking.features.timer.extra.TIMER_ID") ?: return
        when (intent.action) {
            "com.peltador.cooking.features.timer.action.RESUME" -> timerController.resumeTimer(timerId)
            "com.peltador.cooking.features.timer.action.RESTART" -> timerController.restartTimer(timerId)
            "com.peltador.cooking.features.timer.action.PAUSE" -> timerController.pauseTimer(timerId)
            "com.peltador.cooking.features.timer.action.CANCEL" -> timerController.cancelTimer(timerId)
            "com.peltador.cooking.features.timer.action.ADD_MINUTE" -> timerController.addMinute(timerId)
            else -> log("Ignoring unknown timer notification action", "action" to intent.action)
        }
    }
}
