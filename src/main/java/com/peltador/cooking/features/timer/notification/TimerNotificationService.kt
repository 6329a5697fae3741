/*
 * Runs as a foreground service that keeps one ongoing notification for the primary timer chosen by
 * PrimaryTimerSelector, and posts a separate high-importance notification when a running timer
 * finishes. onCreate fetches dependencies from the Hilt entry point and registers both channels.
 * onStartCommand promotes the service with a seed notification and starts one collector that
 * combines the controller's timers with the screen tracker's selected id. Each emission goes
 * through render, which clears stale done notifications, posts new ones through
 * updateFinishedNotifications and re-posts the ongoing notification only when its model changes.
 * lastStatuses and lastNotified carry state between emissions, and stopIfIdle ends the service
 * when nothing is left to show.
 */
package com.peltador.cooking.features.timer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.peltador.cooking.R
import com.peltador.cooking.features.timer.ActiveTimer
import com.peltador.cooking.features.timer.ActiveTimer.Status

import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.NotificationChannels
import unnamed.NotificationFactory
import unnamed.TimerController
import unnamed.TimerScreenTracker
import unnamed.logException
import unnamed.removeById

@AndroidEntryPoint
internal class TimerNotificationService : Service() {

    @Inject
    lateinit var timerController: TimerController

    @Inject
    lateinit var screenTracker: TimerScreenTracker

    @Inject
    lateinit var factory: NotificationFactory

    @Inject
    lateinit var channels: NotificationChannels

    /**
     * Main.immediate keeps render on the main thread, where service callbacks also run, so the
     * state fields below are read and written without locks. SupervisorJob keeps one failing child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Id of the latest start request; stopIfIdle passes it to stopSelfResult so the service stops
     * only if no newer start came in.
     */
    private var startId: Int = DEFAULT_ID
    private var renderJob: Job? = null

    /**
     * Model last posted to the ongoing notification; null makes the next render post.
     */
    private var lastNotified: TimerNotificationModel? = null

    /**
     * Timer statuses seen at the previous emission, used to spot Running-to-Done changes and done
     * timers that have since changed or gone.
     */
    private var lastStatuses: Map<String, Status> = emptyMap()

    /**
     * Same filtered list the collector produces, read on demand when no emission is at hand.
     */
    private val activeTimers: List<ActiveTimer>
        get() =
            timerController.activeTimers.value.removeById(screenTracker.selectedIdFlow.value)

    override fun onCreate() {
        // Injected as Hilt's generated base does, from the app's graph before the service starts.
        val container = EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer
        timerController = container.timerController.get()
        screenTracker = container.timerScreenTracker.get()
        factory = container.timerNotificationFactory.get()
        channels = container.timerNotificationChannels.get()
        super.onCreate()
        val context = channels.context
        val notificationManager = NotificationManagerCompat.from(context)
        val sound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes: AudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

        val ongoingName = context.getString(R.string.timer_notification_channel_ongoing_name)
        val ongoingDescription = context.getString(R.string.timer_notification_channel_ongoing_description)
        // IMPORTANCE_LOW keeps the ongoing notification silent and out of heads-up display, even
        // though a sound is set.
        val ongoingChannel =
            NotificationChannel("timer_ongoing", ongoingName, NotificationManager.IMPORTANCE_LOW).apply {
                description = ongoingDescription
                group = null
                setShowBadge(false)
                setSound(sound, audioAttributes)
                enableLights(false)
                lightColor = 0
                vibrationPattern = null
                enableVibration(false)
            }
        // Creating a channel whose id already exists only updates its name and description, so
        // changing importance or sound here leaves an existing channel as it was.
        notificationManager.createNotificationChannel(ongoingChannel)

        val doneName = context.getString(R.string.timer_notification_channel_done_name)
        val doneDescription = context.getString(R.string.timer_notification_channel_done_description)
        // IMPORTANCE_HIGH lets the done notification play its sound and show as heads-up.
        val doneChannel =
            NotificationChannel("timer_done", doneName, NotificationManager.IMPORTANCE_HIGH).apply {
                description = doneDescription
                group = null
                setShowBadge(true)
                setSound(sound, audioAttributes)
                enableLights(false)
                lightColor = 0
                vibrationPattern = null
                enableVibration(false)
            }
        notificationManager.createNotificationChannel(doneChannel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Recorded first so the failure path below also stops with this request's id.
        this.startId = startId
        val earliest = TimerNotificationModel.PrimaryTimerSelector.selectPrimary(activeTimers)
        // With no visible timer, a generic idle notification is used so startForeground can still
        // run, since a service started in the foreground must be promoted promptly.
        val seedNotification =
            earliest?.let { factory.buildNotification(it) }
                ?: factory.baseBuilder("timer_ongoing")
                    .setContentTitle(factory.context.getString(R.string.timer_notification_idle))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .build()
        // On newer Android versions a refused foreground start throws
        // ForegroundServiceStartNotAllowedException, a subclass of IllegalStateException, and the
        // service then stops instead of crashing.
        try {
            startForeground(
                ONGOING_NOTIFICATION_ID,
                seedNotification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            )
        } catch (e: IllegalStateException) {
            logException(IllegalStateException("Cannot promote timer notification service to foreground", e))
            stopSelfResult(this.startId)
            return START_NOT_STICKY
        }
        // Later start commands only refresh startId and the foreground notification; one collector
        // runs per instance until stopIfIdle clears it.
        if (renderJob == null) {
            // Seeding with current statuses means timers already done at start get no done
            // notification, and clearing lastNotified makes the first emission post.
            lastStatuses = activeTimers.associate { it.id to it.status }
            lastNotified = null
            renderJob =
                combine(
                    timerController.activeTimers,
                    screenTracker.selectedIdFlow,
                ) { timers, selectedId -> timers.removeById(selectedId) }
                    .onEach(::render)
                    .launchIn(scope)
        }
        // With START_NOT_STICKY the system does not recreate the service by itself after the
        // process is killed.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task cancels every timer, then stops the service unless a newer start
        // request arrived.
        timerController.cancelAll()
        stopIfIdle()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        // Cancelling the scope ends the render collector even if stopIfIdle never ran.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun render(timers: List<ActiveTimer>) {
        val notificationManager = NotificationManagerCompat.from(this)
        val currentStatuses = timers.associate { it.id to it.status }

        // Remove "done" notifications of timers that are no longer done.
        lastStatuses
            .filter {
                // Ids missing from currentStatuses give null, so a done timer that was removed
                // also loses its notification; for example, timer "a" done and then cancelled
                // clears 790900 + 97 = 790997.
                it.value == Status.Done && currentStatuses[it.key] != Status.Done
            }
            .keys.forEach {
                notificationManager.cancel(DONE_NOTIFICATION_ID_BASE + it.hashCode())
            }
        // The cancellations above run even with notifications off; here the service stops instead
        // of posting, and lastStatuses keeps its old value.
        if (!notificationManager.areNotificationsEnabled()) {
            stopIfIdle()
            return
        }
        updateFinishedNotifications(timers)

        val earliest = TimerNotificationModel.PrimaryTimerSelector.selectPrimary(timers)
        // With no visible timer there is nothing for the ongoing notification, so the service
        // tries to stop.
        if (earliest == null) {
            stopIfIdle()
            return
        }
        val timer = earliest.primary
        // A running timer is compared with its changing counters zeroed.
        val comparable =
            if (timer.status == Status.Running) {
                TimerNotificationModel(
                    ActiveTimer(
                        timer.id,
                        timer.recipeId,
                        timer.label,
                        timer.originalDurationSeconds,
                        0,
                        timer.status,
                        timer.targetEpochMillis,
                        0L,
                    ),
                    earliest.othersCount,
                )
            } else {
                earliest
            }
        // Skips notify when the model equals the one last posted, so a running timer is not
        // re-posted while only its zeroed fields change.
        if (comparable == lastNotified) {
            return
        }
        lastNotified = comparable
        // The full model, not the zeroed copy, is built and posted.
        notificationManager.notify(ONGOING_NOTIFICATION_ID, factory.buildNotification(earliest))
    }

    private fun updateFinishedNotifications(timers: List<ActiveTimer>) {
        val notificationManager = NotificationManagerCompat.from(this)
        // The local copy holds the previous statuses, because the field is overwritten at the end.
        val lastStatuses = this.lastStatuses

        // Timers of the recipe on screen get no "done" notification.
        val recipeIdOnScreen = screenTracker.selectedIdFlow.value
        // Only a Running-to-Done change notifies: a timer first seen Done, or going from Paused to
        // Done, gets nothing, and each finish notifies once.
        timers
            .filter { it.status == Status.Done && lastStatuses[it.id] == Status.Running }
            .filter { it.recipeId != recipeIdOnScreen }
            .forEach { timer ->
                val notificationId = DONE_NOTIFICATION_ID_BASE + timer.id.hashCode()
                val context = factory.context
                // Tapping opens the recipe's intent and auto-cancel then dismisses the
                // notification.
                val notification =
                    factory.baseBuilder("timer_done")
                        .setContentTitle(context.getString(R.string.timer_notification_done_title))
                        .setContentText(
                            context.getString(
                                R.string.timer_notification_subtitle,
                                timer.label,
                                factory.formatDuration(timer),
                            ),
                        )
                        .setContentIntent(factory.pendingIntents.intentFor(timer.recipeId))
                        .setAutoCancel(true)
                        .setCategory(NotificationCompat.CATEGORY_REMINDER)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .build()
                notificationManager.notify(notificationId, notification)
            }
        // Records statuses of every timer passed in, including those skipped as on screen, so
        // those do not notify on a later emission.
        this.lastStatuses = timers.associate { it.id to it.status }
    }

    private fun stopIfIdle() {
        // stopSelfResult returns false when a newer start request exists; the collector and
        // notification are then kept.
        if (!stopSelfResult(startId)) {
            return
        }
        // Clearing renderJob lets a later onStartCommand launch a fresh collector.
        renderJob?.cancel()
        renderJob = null
        // STOP_FOREGROUND_REMOVE also takes down the ongoing notification.
        @Suppress("DEPRECATION")
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        private const val DEFAULT_ID = 0
        /**
         * Shared by startForeground and render, so each post replaces the ongoing notification in
         * place.
         */
        private const val ONGOING_NOTIFICATION_ID = 7909

        // "Done" notifications use this base plus the hash of the timer id.
        private const val DONE_NOTIFICATION_ID_BASE = 790900
    }
}
