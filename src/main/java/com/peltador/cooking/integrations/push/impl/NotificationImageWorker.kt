/*
 * Turns one notification payload from the work input into a posted notification with an image.
 * doWork rebuilds CookingNotificationData from the input and fails when the input cannot be parsed
 * or when notifications are disabled for the app. Otherwise it calls fetchAndPost. fetchAndPost
 * loads the rich-content image: a missing image returns retry until the fifth attempt and then
 * failure, while a loaded image is built into a notification and posted. Dependencies come from
 * the Hilt singleton component through the EntryPoint interface, cast to DependencyContainer.
 */
package com.peltador.cooking.integrations.push.impl

import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import com.peltador.cooking.di.NotificationImageFetcher
import com.peltador.cooking.integrations.push.api.CookingNotificationData
import java.util.Collections
import java.util.concurrent.CancellationException
import unnamed.DependencyContainer
import unnamed.LogUtil
import unnamed.Logger
import unnamed.NotificationBuilder

class NotificationImageWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val workerComponent: EntryPoint =
            EntryPointAccessors.fromApplication(applicationContext, EntryPoint::class.java)

        // Only entries that getString returns are kept, so input values that are not strings are
        // dropped before fromMap sees them.
        val inputMap =
            Collections.unmodifiableMap(inputData.keyValueMap).mapNotNull { (key, _) ->
                inputData.getString(key)?.let {
                    key to it
                }
            }.toMap()
        // Both a missing key (requireNotNull) and a bad number (NumberFormatException, a subclass)
        // arrive here as IllegalArgumentException.
        val notificationData =
            try {
                CookingNotificationData.fromMap(inputMap)
            } catch (e: IllegalArgumentException) {
                Logger.error(e, "cannot read notification data from work input")
                null
            }
        // Unreadable input ends the work as failure, with no retry.
        notificationData ?: return Result.failure()

        // EntryPoint declares no members of its own, so this cast throws ClassCastException if the
        // component does not also implement DependencyContainer.
        val deps = workerComponent as DependencyContainer

        // With notifications disabled, the work ends as failure before any image is fetched.
        return when (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            false -> {
                Logger.debug("notifications disabled, dropping push ${notificationData.messageId}")
                Result.failure()
            }
            true -> {
                val fetchedAndPosted = fetchAndPost(deps, notificationData)
                fetchedAndPosted
            }
        }
    }

    suspend fun fetchAndPost(
        deps: DependencyContainer,
        notificationData: CookingNotificationData
    ): Result {
        val bitmap: Bitmap? =
            NotificationImageFetcher(applicationContext.getSystemService(UsageStatsManager::class.java), deps.contextProvider.get() as Application)
                .fetch(notificationData.richContentUrl)
        if (bitmap == null) {
            // runAttemptCount is 0 on the first run, so attemptNumber counts from 1. Runs 1 to 4
            // return retry, and run 5 gets attemptNumber 5 and fails.
            val attemptNumber = runAttemptCount.inc()

            // explicitly cap retry attempts.
            val shouldScheduleRetry = attemptNumber < 5

            // The background-restriction states are logged only on the first run. A status code
            // outside the three named constants is logged as its raw number.
            if (runAttemptCount == 0) { // Log once
                val am = applicationContext.getSystemService(ActivityManager::class.java)
                val cm = applicationContext.getSystemService(ConnectivityManager::class.java)
                Logger.checkpoint(
                    "notification image fetch failed",
                    "url" to notificationData.richContentUrl,
                    "isBackgroundRestricted" to am?.isBackgroundRestricted,
                    "restrictBackgroundStatus" to cm?.let {
                        when (it.restrictBackgroundStatus) {
                            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED ->
                                "ENABLED"
                            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED ->
                                "WHITELISTED"
                            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED ->
                                "DISABLED"
                            else -> it.restrictBackgroundStatus.toString()
                        }
                    }
                )
            }

            if (!shouldScheduleRetry) {
                val message =
                    "dropping notification after $attemptNumber attempts, image never loaded: ${notificationData.richContentUrl}"
                LogUtil.logError(message, message)
            }
            return if (shouldScheduleRetry) {
                Result.retry()
            } else {
                Result.failure()
            }
        } else {
            return try {
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                val application = deps.contextProvider.get() as Application
                val notification = NotificationBuilder(application, null)
                    .buildNotification(notificationData, bitmap)
                // Int.hashCode() returns the value itself, so a notification with the same
                // messageId replaces the earlier one.
                notificationManager.notify(notificationData.messageId.hashCode(), notification)
                Result.success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.error(e, "cannot post notification ${notificationData.messageId}")
                Result.failure()
            }
        }
    }

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint
}
