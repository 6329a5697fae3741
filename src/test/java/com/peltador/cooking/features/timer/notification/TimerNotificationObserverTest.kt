/*
 * Checks that TimerNotificationObserver starts the timer notification service once, when the first
 * timer starts while the observer is started, and never after onStop. The controller and the
 * observer share one scope running on Dispatchers.Unconfined, so timer changes reach the observer
 * on the calling thread. Because of that, the started service can be checked right after each
 * call. Robolectric's nextStartedService returns each started intent once, so a null means nothing
 * new was started since the last check.
 */
package com.peltador.cooking.features.timer.notification

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.features.timer.impl.DefaultTimerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ProcessMonitor
import unnamed.SavedTimerStore
import unnamed.TimerNotificationServiceStarter

@RunWith(RobolectricTestRunner::class)
class TimerNotificationObserverTest {

    @Test
    fun theFirstRunningTimerStartsTheNotificationServiceOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // SupervisorJob keeps one failing child from cancelling the others. Unconfined runs each
        // coroutine on the caller until it first suspends.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val timers = DefaultTimerController(
            scope, Dispatchers.Unconfined, Dispatchers.Unconfined,
            SavedTimerStore(app.getSharedPreferences("timers", 0)), ProcessMonitor(app),
        )
        val observer = TimerNotificationObserver(timers, TimerNotificationServiceStarter(app), scope)
        try {
            observer.onStart(ProcessLifecycleOwner.get())
            // onStart alone starts nothing while no timer runs.
            assertNull(shadowOf(app).nextStartedService)

            timers.startTimer(60, 1L, "Soup")
            assertEquals(
                "com.peltador.cooking.features.timer.notification.TimerNotificationService",
                shadowOf(app).nextStartedService.component?.className,
            )
            // A second timer while one runs starts nothing more.
            timers.startTimer(30, 1L, "Rice")
            assertNull(shadowOf(app).nextStartedService)

            // Stopped, the observer no longer starts the service.
            observer.onStop(ProcessLifecycleOwner.get())
            // Cancelling all timers makes Bread a first running timer again. A missing start can
            // then only come from onStop, not from Soup or Rice still running.
            timers.cancelAll()
            timers.startTimer(45, 2L, "Bread")
            assertNull(shadowOf(app).nextStartedService)
        } finally {
            // Cancelled in finally, so the controller's and observer's coroutines end even when an
            // assertion fails.
            scope.cancel()
        }
    }
}
